/*
 * Sends a click on one of the Addon page's buttons to the presenter method chosen by the mode
 * given at construction.
 */
package addon

import android.view.View
import com.jalvatia.quarbonus.ui.addon.AddonFragment
import repo.AddonCache

/**
 * The Addon page's buttons; the presenter is the one the fragment holds.
 */
class AddonClickListener(private val fragment: AddonFragment, private val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val presenter = fragment.presenter
        when (mode) {
            MODE_DOWNLOAD -> presenter.onDownloadClick()
            MODE_BACK -> presenter.onBackClick()
            // Does nothing while no addon is cached, and a mode outside the three constants also
            // does nothing.
            MODE_FAVORITE -> AddonCache.addon?.let { presenter.onFavoriteClick(it) }
        }
    }

    companion object {
        const val MODE_DOWNLOAD = 0
        const val MODE_BACK = 1
        const val MODE_FAVORITE = 2
    }
}
