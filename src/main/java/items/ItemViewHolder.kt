package items

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.favorites.ui.ClickListener
import app.nerita.battle.royale.R

/**
 * One addon of Home's grid; a click hands its position to onClick.
 */
class ItemViewHolder(view: View, onClick: (Int) -> Unit) : RecyclerView.ViewHolder(view) {
    /**
     * requireViewById throws if the layout lacks the view, so a wrong layout fails when the holder
     * is created.
     */
    val picture: ImageView = view.requireViewById(R.id.imageViewAddonItemPicture)
    val title: TextView = view.requireViewById(R.id.textViewAddonItemTitle)

    init {
        view.setOnClickListener(ClickListener(onClick, this))
    }
}
