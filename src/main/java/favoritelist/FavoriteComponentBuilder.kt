/*
 * Gathers the Favorites fragment and an inflater, then build inflates a new binding and makes a
 * presenter over the shared manager. Both must be set first, or reading a lateinit property
 * throws.
 */
package favoritelist

import android.view.LayoutInflater
import app.favorites.ui.FavoritesAdapter
import databinding.FragmentFavoritesBinding
import favorite.FavoritePresenter
import favorite.FavoriteView
import format.NumberFormatter
import selmevia.SelmeViaManager

class FavoriteComponentBuilder(private val manager: SelmeViaManager) {
    private lateinit var fragment: FavoriteView
    private lateinit var inflater: LayoutInflater

    fun fragment(fragment: FavoriteView) = apply { this.fragment = fragment }

    fun inflater(inflater: LayoutInflater) = apply { this.inflater = inflater }

    fun build() = FavoriteComponent(FragmentFavoritesBinding.inflate(inflater), FavoritePresenter(fragment, manager))
}

class FavoriteComponent(private val binding: FragmentFavoritesBinding, private val presenter: FavoritePresenter) {
    /**
     * Starts empty and sends row clicks and remove clicks straight to the presenter. Counts are
     * shown with two decimals.
     */
    private val adapter = FavoritesAdapter(NumberFormatter(2), mutableListOf(), presenter::onAddonClick,
        presenter::onRemoveClick)

    fun binding() = binding

    fun presenter() = presenter

    fun adapter() = adapter
}
