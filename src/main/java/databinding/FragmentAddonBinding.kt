/*
 * Holds each view of the Addon page's layout as a property, each looked up once when the binding
 * is made. requireViewById throws at that point if the layout lacks an id, rather than leaving a
 * null for later.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.nerita.battle.royale.R

/**
 * root is the inflated layout, and every other property is a child found by id inside it.
 */
class FragmentAddonBinding(val root: View) {
    val textViewAddonBack: TextView = root.requireViewById(R.id.textViewAddonBack)
    val textViewAddonFavorite: TextView = root.requireViewById(R.id.textViewAddonFavorite)
    val imageViewAddonPicture: ImageView = root.requireViewById(R.id.imageViewAddonPicture)
    val textViewAddonTitle: TextView = root.requireViewById(R.id.textViewAddonTitle)
    val textViewAddonAuthor: TextView = root.requireViewById(R.id.textViewAddonAuthor)
    val cardViewAddonStats: CardView = root.requireViewById(R.id.cardViewAddonStats)
    val textViewOnline: TextView = root.requireViewById(R.id.textViewOnline)
    val textViewUpdated: TextView = root.requireViewById(R.id.textViewUpdated)
    val textViewFavorites: TextView = root.requireViewById(R.id.textViewFavorites)
    val textViewVisits: TextView = root.requireViewById(R.id.textViewVisits)
    val textViewDescription: TextView = root.requireViewById(R.id.textViewDescription)
    val buttonAddon: Button = root.requireViewById(R.id.buttonAddon)
    val progressBarAddon: ProgressBar = root.requireViewById(R.id.progressBarAddon)
    val textViewStoreTitle: TextView = root.requireViewById(R.id.textViewStoreTitle)
    val recyclerViewStore: RecyclerView = root.requireViewById(R.id.recyclerViewStore)
    val textViewAchievementsTitle: TextView = root.requireViewById(R.id.textViewAchievementsTitle)
    val recyclerViewAchievements: RecyclerView = root.requireViewById(R.id.recyclerViewAchievements)

    companion object {
        // With no parent and attachToRoot false, the layout's root comes back unattached and its
        // layout_ attributes are not applied, so the caller places root itself.
        fun inflate(inflater: LayoutInflater) = FragmentAddonBinding(inflater.inflate(R.layout.fragment_addon, null, false))
    }
}
