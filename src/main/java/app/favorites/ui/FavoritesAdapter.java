/*
 * RecyclerView adapter that shows a list of Addon values as favorite rows. It inflates
 * item_addon_favorite into a FavoriteViewHolder and hands it ItemClickHandler and
 * RemoveClickHandler. Those handlers turn a clicked position back into the Addon from items and
 * forward it to onItemClick or onRemoveClick. Binding sets title and author, then status-specific
 * stats, then loads the first picture URL with Picasso.
 */
package app.favorites.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.nerita.battle.royale.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import format.NumberFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import model.Addon;
import model.AddonStatus;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FavoritesAdapter extends RecyclerView.Adapter {

    /**
     * Read by position in both binding and the click handlers, so positions reported by holders
     * must stay valid indices into this list.
     */
    public final List<Addon> items;

    /**
     * Receives the Addon itself, not a position, after ItemClickHandler resolves the index.
     */
    public final Function1<Addon, Unit> onItemClick;

    public final Function1<Addon, Unit> onRemoveClick;
    /**
     * Used only to format the favorites count of ONLINE addons.
     */
    public final NumberFormatter formatter;

    public FavoritesAdapter(NumberFormatter formatter, List<Addon> items, Function1<? super Addon, Unit> onItemClick,
                            Function1<? super Addon, Unit> onRemoveClick) {
        this.formatter = formatter;
        this.items = items;
        this.onItemClick = (Function1<Addon, Unit>) onItemClick;
        this.onRemoveClick = (Function1<Addon, Unit>) onRemoveClick;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_addon_favorite, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new FavoriteViewHolder(itemView, new ItemClickHandler(this), new RemoveClickHandler(this));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder) holder;
        Intrinsics.checkNotNullParameter(favoriteViewHolder, "holder");
        Addon addon = this.items.get(position);
        favoriteViewHolder.binding.textViewAddonItemFavoriteTitle.setText(addon.title);
        favoriteViewHolder.binding.textViewAddonItemFavoriteAuthor.setText(addon.author);
        // ONLINE fills the stats fields; PURCHASED hides the stats card.
        if (addon.status != AddonStatus.ONLINE) {
            if (addon.status == AddonStatus.PURCHASED) {
                favoriteViewHolder.binding.cardViewAddonStats.setVisibility(View.GONE);
            }
        } else {
            // Stats text is only set for ONLINE, so other statuses keep whatever a recycled holder
            // last showed. A recycled holder may also come from a row that hid the card.
            favoriteViewHolder.binding.cardViewAddonStats.setVisibility(View.VISIBLE);
            favoriteViewHolder.binding.textViewFavoriteOnline.setText(addon.online);
            favoriteViewHolder.binding.textViewFavoriteVisits.setText(addon.visits);
            favoriteViewHolder.binding.textViewFavoriteFavorites.setText(this.formatter.format(addon.favorites));
            favoriteViewHolder.binding.textViewFavoriteUpdated.setText(addon.updated);
        }
        RequestCreator picturePicasso;
        // Only the first URL is used. With an empty list, the grey color resource is loaded in
        // place of a picture, so the image shows plain grey.
        if (!addon.pictureUrls.isEmpty()) {
            picturePicasso = Picasso.get().load(addon.pictureUrls.get(0));
            // Grey shows while the URL loads.
            picturePicasso.placeholder(R.color.grey_100);
        } else {
            picturePicasso = Picasso.get().load(R.color.grey_100);
        }
        // A null callback means no success or error notice reaches the adapter.
        picturePicasso.into(favoriteViewHolder.binding.imageViewAddonItemFavoritePicture, null);
    }
}
