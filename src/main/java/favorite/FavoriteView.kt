/*
 * The calls FavoritePresenter makes on the Favorites screen: fill, remove, navigate.
 */
package favorite

import androidx.navigation.NavController
import model.Addon

interface FavoriteView {
    fun showAddons(addons: List<Addon>)
    fun removeAddon(addon: Addon)
    fun getNavController(): NavController
}
