/*
 * Fills the Favorites screen from the database and opens the Addon page for a clicked addon. An
 * addon is taken off the screen only after its deletion finishes.
 */
package favorite

import app.nerita.battle.royale.R
import model.Addon
import repo.AddonCache
import selmevia.SelmeViaManager

class FavoritePresenter(private val view: FavoriteView, private val manager: SelmeViaManager) {

    fun load() = manager.loadAddonsFromDb { view.showAddons(it) }

    fun onAddonClick(addon: Addon) {
        AddonCache.addon = addon
        view.getNavController().navigate(R.id.addonFragment)
    }

    fun onRemoveClick(addon: Addon) = manager.deleteAddonFromDb(addon) { view.removeAddon(addon) }
}
