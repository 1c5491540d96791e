package helper;

import android.content.Context;

/**
 * The context through which one repository reaches the database.
 */
public final class DatabaseHelper {
    /**
     * Held as given; AppComponent passes the Application.
     */
    public final Context context;

    public DatabaseHelper(Context context) {
        this.context = context;
    }
}
