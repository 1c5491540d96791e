/*
 * The calls AddonPresenter makes on the Addon page: details, download progress and then the play
 * button, favorite state, and back navigation.
 */
package addon

import android.content.Context
import androidx.navigation.NavController
import model.Addon

interface AddonView {
    fun showDetails(addon: Addon)
    fun showProgress()
    fun setDownloadProgress(progress: Int)
    fun showPlayButton()
    fun showFavorited()
    fun showNotFavorited()
    fun getViewContext(): Context
    fun getNavController(): NavController
}
