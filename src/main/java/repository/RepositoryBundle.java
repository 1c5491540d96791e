package repository;

import android.content.Context;

import helper.DatabaseHelper;

/**
 * The context and the image, achievement and product repositories that loading reads through.
 */
public final class RepositoryBundle {
    public final Context a;
    public final DatabaseHelper b;
    public final DatabaseHelper c;
    public final DatabaseHelper d;

    public RepositoryBundle(Context a, DatabaseHelper b, DatabaseHelper c, DatabaseHelper d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
