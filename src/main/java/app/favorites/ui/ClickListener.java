/*
 * A single click listener class serves three roles, chosen by kind. Kinds 0 and 1 pass a
 * FavoriteViewHolder's adapter position to the stored row or remove callback. Any other kind
 * treats the target as an ItemViewHolder and passes its position. The position is always read at
 * click time and given as the only argument to onClick.
 */
package app.favorites.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import items.ItemViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {

    /**
     * Receives one argument, the boxed adapter position; its return value is ignored.
     */
    public final Function1 onClick;

    public final Object target;
    /**
     * Picks the branch in onClick. FavoriteViewHolder passes 0 for the row and 1 for the remove
     * button, and the ItemViewHolder constructor fixes it at 2.
     */
    public final int kind;


    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Function1 onItemClick = this.onClick;
                FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder) this.target;
                // These checks throw if the callback or holder is null, before anything is
                // invoked.
                Intrinsics.checkNotNullParameter(onItemClick, "$onItemClick");
                Intrinsics.checkNotNullParameter(favoriteViewHolder, "this$0");
                // The callback gets the holder's adapter position, read when the click happens,
                // not when the listener was created.
                onItemClick.invoke(favoriteViewHolder.getAdapterPosition());
                break;
            }
            case 1: {
                Function1 onRemoveClick = this.onClick;
                FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder) this.target;
                Intrinsics.checkNotNullParameter(onRemoveClick, "$onRemoveClick");
                Intrinsics.checkNotNullParameter(favoriteViewHolder, "this$0");
                onRemoveClick.invoke(favoriteViewHolder.getAdapterPosition());
                break;
            }
            // Reached for kind 2 and any value other than 0 or 1, so the target must be an
            // ItemViewHolder for this cast.
            default:
                Function1 clickHandler = this.onClick;
                ItemViewHolder itemViewHolder = (ItemViewHolder) this.target;
                Intrinsics.checkNotNullParameter(clickHandler, "$onClick");
                Intrinsics.checkNotNullParameter(itemViewHolder, "this$0");
                clickHandler.invoke(itemViewHolder.getAdapterPosition());
                break;
        }
    }

    /**
     * kind must match the role the holder expects: 0 for the whole row, 1 for the remove button.
     */
    public ClickListener(Function1 onClick, FavoriteViewHolder target, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.target = target;
    }

    public ClickListener(Function1 onClick, ItemViewHolder target) {
        this.kind = 2;
        this.onClick = onClick;
        this.target = target;
    }
}
