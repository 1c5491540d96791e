/*
 * Row holder for one favorite entry. It looks up each required child view of the inflated row,
 * builds an ItemAddonFavoriteBinding from them, and wires two click listeners. The whole row
 * reports taps to onItemClick and the remove image reports them to onRemoveClick, each with the
 * holder's adapter position through ClickListener kinds 0 and 1. Lookups run in a fixed order, and
 * the first missing view stops construction with a NullPointerException naming that view's
 * resource.
 */
package app.favorites.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.nerita.battle.royale.R;

import kotlin.Unit;
import databinding.ItemAddonFavoriteBinding;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBindings;

public final class FavoriteViewHolder extends RecyclerView.ViewHolder {

    /**
     * Assigned only on the success path, so a constructed holder always has every child view
     * bound; the adapter reads these fields in onBindViewHolder.
     */
    public final ItemAddonFavoriteBinding binding;

    /**
     * Both callbacks take the adapter position as an Integer; the adapter turns it back into an
     * item.
     */
    public FavoriteViewHolder(View view, Function1<? super Integer, Unit> onItemClick,
                              Function1<? super Integer, Unit> onRemoveClick) {
        super(view);
        // id always holds the view being looked up, updated before each lookup, so the final
        // exception can name whichever lookup failed.
        int id = R.id.cardViewAddonItemFavoritePictureHolder;
        // Each lookup nests inside the previous null check, so a null result skips every later
        // lookup and falls through the closing braces to the throw.
        CardView pictureHolder = (CardView) ViewBindings.findChildViewById(view, R.id.cardViewAddonItemFavoritePictureHolder);
        if (pictureHolder != null) {
            id = R.id.cardViewAddonStats;
            CardView statsCard = (CardView) ViewBindings.findChildViewById(view, R.id.cardViewAddonStats);
            if (statsCard != null) {
                id = R.id.imageViewAddonItemFavoritePicture;
                ImageView picture = (ImageView) ViewBindings.findChildViewById(view, R.id.imageViewAddonItemFavoritePicture);
                if (picture != null) {
                    id = R.id.imageViewAddonItemFavoriteRemove;
                    ImageView removeButton = (ImageView) ViewBindings.findChildViewById(view, R.id.imageViewAddonItemFavoriteRemove);
                    if (removeButton != null) {
                        id = R.id.linearLayoutFavoriteFavorites;
                        LinearLayout favoritesLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayoutFavoriteFavorites);
                        if (favoritesLayout != null) {
                            id = R.id.linearLayoutFavoriteOnline;
                            LinearLayout onlineLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayoutFavoriteOnline);
                            if (onlineLayout != null) {
                                id = R.id.linearLayoutFavoriteUpdated;
                                LinearLayout updatedLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayoutFavoriteUpdated);
                                if (updatedLayout != null) {
                                    id = R.id.linearLayoutFavoriteVisits;
                                    LinearLayout visitsLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayoutFavoriteVisits);
                                    if (visitsLayout != null) {
                                        id = R.id.textViewAddonItemFavoriteAuthor;
                                        TextView authorText = (TextView) ViewBindings.findChildViewById(view, R.id.textViewAddonItemFavoriteAuthor);
                                        if (authorText != null) {
                                            id = R.id.textViewAddonItemFavoriteIsFavorite;
                                            TextView isFavoriteText = (TextView) ViewBindings.findChildViewById(view, R.id.textViewAddonItemFavoriteIsFavorite);
                                            if (isFavoriteText != null) {
                                                id = R.id.textViewAddonItemFavoriteTitle;
                                                TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.textViewAddonItemFavoriteTitle);
                                                if (titleText != null) {
                                                    id = R.id.textViewFavoriteFavorites;
                                                    TextView favoritesText = (TextView) ViewBindings.findChildViewById(view, R.id.textViewFavoriteFavorites);
                                                    if (favoritesText != null) {
                                                        id = R.id.textViewFavoriteOnline;
                                                        TextView onlineText = (TextView) ViewBindings.findChildViewById(view, R.id.textViewFavoriteOnline);
                                                        if (onlineText != null) {
                                                            id = R.id.textViewFavoriteUpdated;
                                                            TextView updatedText = (TextView) ViewBindings.findChildViewById(view, R.id.textViewFavoriteUpdated);
                                                            if (updatedText != null) {
                                                                id = R.id.textViewFavoriteVisits;
                                                                TextView visitsText = (TextView) ViewBindings.findChildViewById(view, R.id.textViewFavoriteVisits);
                                                                if (visitsText != null) {
                                                                    // The root itself is cast to ConstraintLayout, so
                                                                    // the inflated layout's root view must be one for
                                                                    // this line to succeed.
                                                                    this.binding = new ItemAddonFavoriteBinding((ConstraintLayout) view, pictureHolder, statsCard, picture, removeButton, favoritesLayout, onlineLayout, updatedLayout, visitsLayout, authorText, isFavoriteText, titleText, favoritesText, onlineText, updatedText, visitsText);
                                                                    ((ConstraintLayout) view).setOnClickListener(new ClickListener(onItemClick, this, 0));
                                                                    // Kind 1 sends remove-button taps to onRemoveClick,
                                                                    // separately from the row listener set just above.
                                                                    removeButton.setOnClickListener(new ClickListener(onRemoveClick, this, 1));
                                                                    // The only exit from the constructor that does not
                                                                    // throw.
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the author text view is
        // missing, id still holds R.id.textViewAddonItemFavoriteAuthor, so getResourceName puts
        // that entry's name into the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
