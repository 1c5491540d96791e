package databinding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A row of the Favorites screen, its views looked up by FavoriteViewHolder.
 */
@Suppress("UNUSED_PARAMETER")
class ItemAddonFavoriteBinding(
    @JvmField val root: ConstraintLayout,
    pictureHolder: CardView,
    @JvmField val cardViewAddonStats: CardView,
    @JvmField val imageViewAddonItemFavoritePicture: ImageView,
    removeButton: ImageView,
    favoritesLayout: LinearLayout,
    onlineLayout: LinearLayout,
    updatedLayout: LinearLayout,
    visitsLayout: LinearLayout,
    @JvmField val textViewAddonItemFavoriteAuthor: TextView,
    isFavoriteText: TextView,
    @JvmField val textViewAddonItemFavoriteTitle: TextView,
    @JvmField val textViewFavoriteFavorites: TextView,
    @JvmField val textViewFavoriteOnline: TextView,
    @JvmField val textViewFavoriteUpdated: TextView,
    @JvmField val textViewFavoriteVisits: TextView
)
