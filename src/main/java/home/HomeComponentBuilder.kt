/*
 * Gathers the Home fragment and an inflater, then build inflates a new binding and makes a
 * presenter over the shared manager, executor and catalogue. Both must be set before build.
 */
package home

import android.view.LayoutInflater
import app.addon.repo.BackgroundTaskExecutor
import databinding.FragmentHomeBinding
import homelist.HomeAdapter
import selmevia.SelmeViaManager
import java.io.Reader

/**
 * The presenter calls catalogue on each load, so every read opens a fresh Reader.
 */
class HomeComponentBuilder(
    private val manager: SelmeViaManager,
    private val executor: BackgroundTaskExecutor,
    private val catalogue: () -> Reader
) {
    private lateinit var fragment: HomeViewContract
    private lateinit var inflater: LayoutInflater

    fun fragment(fragment: HomeViewContract) = apply { this.fragment = fragment }

    fun inflater(inflater: LayoutInflater) = apply { this.inflater = inflater }

    fun build() = HomeComponent(FragmentHomeBinding.inflate(inflater),
        HomePresenterImpl(fragment, manager, executor, catalogue))
}

class HomeComponent(private val binding: FragmentHomeBinding, private val presenter: HomePresenterImpl) {
    /**
     * The adapter sends clicks back to this same presenter.
     */
    private val adapter = HomeAdapter(presenter)

    fun binding() = binding

    fun presenter() = presenter

    fun adapter() = adapter
}
