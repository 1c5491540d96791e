/*
 * Holds the Favorites screen's menu views, the list of stored addons and a progress bar, each
 * found by id once when the binding is made. A missing id throws right then.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.nerita.battle.royale.R

class FragmentFavoritesBinding(val root: View) {
    val linearLayoutMenuFavorites: LinearLayout = root.requireViewById(R.id.linearLayoutMenuFavorites)
    val textViewFavoriteHome: TextView = root.requireViewById(R.id.textViewFavoriteHome)
    val recyclerViewAddonsFavorites: RecyclerView = root.requireViewById(R.id.recyclerViewAddonsFavorites)
    val progressBarAddons: ProgressBar = root.requireViewById(R.id.progressBarAddons)

    companion object {
        // Inflated without a parent, so the root's layout_ attributes are not applied.
        fun inflate(inflater: LayoutInflater) =
            FragmentFavoritesBinding(inflater.inflate(R.layout.fragment_favorites, null, false))
    }
}
