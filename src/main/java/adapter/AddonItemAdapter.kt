/*
 * Shows a list of either store items or achievements in rows of the item_addon_detail layout. kind
 * decides, once for the whole list, which model type every element is cast to. Each row gets a
 * name, a second text and a picture that Picasso loads.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.nerita.battle.royale.R
import com.squareup.picasso.Picasso
import model.Achievement
import model.Product

/**
 * The store items (kind 1, Products) or the achievements (kind 0) of an addon.
 */
class AddonItemAdapter(private val items: List<Any>, private val kind: Int) :
    RecyclerView.Adapter<AddonItemAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val picture: ImageView = view.requireViewById(R.id.imageViewItemPicture)
        val name: TextView = view.requireViewById(R.id.textViewItemName)
        val text: TextView = view.requireViewById(R.id.textViewItemText)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_addon_detail, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // When kind is KIND_STORE, each element is cast to Product and its price is shown. Any
        // other kind casts to Achievement and shows its requirement, so a list holding the other
        // type fails the cast.
        val (name, text, picture) = if (kind == KIND_STORE)
            (items[position] as Product).let { Triple(it.name, it.price, it.picture) }
        else (items[position] as Achievement).let { Triple(it.name, it.requirement, it.picture) }
        holder.name.text = name
        holder.text.text = text
        Picasso.get().load(picture).placeholder(R.color.grey_100).into(holder.picture)
    }

    companion object {
        const val KIND_STORE = 1
    }
}
