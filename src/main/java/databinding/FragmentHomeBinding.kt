/*
 * Holds Home's menu views, the addon list and a progress bar, each found by id once. A missing id
 * throws when the binding is made.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.nerita.battle.royale.R

class FragmentHomeBinding(val root: View) {
    val linearLayoutMenu: LinearLayout = root.requireViewById(R.id.linearLayoutMenu)
    val textViewHomeFavorite: TextView = root.requireViewById(R.id.textViewHomeFavorite)
    val recyclerViewAddons: RecyclerView = root.requireViewById(R.id.recyclerViewAddons)
    val progressBarAddons: ProgressBar = root.requireViewById(R.id.progressBarAddons)

    companion object {
        // No parent is passed, so the caller places root.
        fun inflate(inflater: LayoutInflater) = FragmentHomeBinding(inflater.inflate(R.layout.fragment_home, null, false))
    }
}
