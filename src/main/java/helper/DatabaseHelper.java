package helper;

import android.content.Context;

/**
 * The context through which one repository reaches the database.
 */
public final class DatabaseHelper {
    public final Context a;

    public DatabaseHelper(Context a) {
        this.a = a;
    }
}
