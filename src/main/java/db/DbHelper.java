package db;

import android.content.Context;

import com.solsabex.rescue.database.RescueDB;

/**
 * The app's local cache (the Room database of cars, contacts and lists).
 */
public final class DbHelper {
    private static DbHelper instance;

    private DbHelper() {
    }

    public static synchronized DbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DbHelper();
        }
        return instance;
    }

    /** Empties every table; blocks, so it runs off the main thread. */
    public void clear() {
        RescueDB.getInstance().clearAllTables();
    }
}
