/*
 * Resolves a clicked position, passed as a Number, to the Addon at that index of the adapter's
 * items, forwards it to the adapter's onRemoveClick, and returns Unit.
 */
package app.favorites.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoveClickHandler extends Lambda implements Function1 {
    public final FavoritesAdapter adapter;

    public RemoveClickHandler(FavoritesAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object obj) {
        this.adapter.onRemoveClick.invoke(this.adapter.items.get(((Number) obj).intValue()));
        return Unit.INSTANCE;
    }
}
