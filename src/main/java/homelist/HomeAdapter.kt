package homelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.nerita.battle.royale.R
import com.squareup.picasso.Picasso
import home.HomePresenterImpl
import items.ItemViewHolder
import model.Addon

/**
 * Home's grid: stored favorites first (favoriteCount of them), then the other addons.
 */
class HomeAdapter(private val presenter: HomePresenterImpl) : RecyclerView.Adapter<ItemViewHolder>() {
    val addons = mutableListOf<Addon>()
    var favoriteCount = 0

    /** Words looked for in an icon's href, each with the picture that such an addon shows across a whole row. */
    val addonImageMap = mapOf("legend" to "file:///android_asset/banner_legend.png")

    override fun getItemCount() = addons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_addon, parent, false)
    ) { presenter.onAddonClick(addons[it]) }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val addon = addons[position]
        holder.title.text = addon.title
        // The first key found in the href, case ignored, wins. With none, the icon itself is
        // loaded.
        val rowImage = addonImageMap.entries.firstOrNull { addon.icon.href.contains(it.key, true) }?.value
        Picasso.get().load(rowImage ?: addon.icon.href).placeholder(R.color.grey_100).into(holder.picture)
    }
}
