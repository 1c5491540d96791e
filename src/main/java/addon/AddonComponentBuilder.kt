/*
 * Collects the Addon page's view, then build wires a new AddonPresenter to it with the shared
 * manager and executor. view must be set before build, or reading the lateinit property throws.
 */
package addon

import android.view.LayoutInflater
import app.addon.repo.BackgroundTaskExecutor
import selmevia.SelmeViaManager

class AddonComponentBuilder(private val manager: SelmeViaManager, private val executor: BackgroundTaskExecutor) {
    private lateinit var view: AddonView
    private lateinit var inflater: LayoutInflater

    fun view(view: AddonView) = apply { this.view = view }

    fun inflater(inflater: LayoutInflater) = apply { this.inflater = inflater }

    fun build() = AddonComponent(AddonPresenter(view, manager, executor))
}

class AddonComponent(private val presenter: AddonPresenter) {
    fun getPresenter() = presenter
}
