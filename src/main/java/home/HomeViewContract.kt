/*
 * The calls HomePresenterImpl makes on Home: adding addons at either end, errors, content,
 * navigation.
 */
package home

import androidx.navigation.NavController
import model.Addon

interface HomeViewContract {
    fun appendAddon(addon: Addon)
    fun prependAddon(addon: Addon)
    fun showSnackbar(string: String)
    fun showContent()
    fun getNavController(): NavController
}
