/*
 * A lazily created process-wide singleton whose clear() empties all tables of the RescueDB
 * database.
 */
package db;

import android.content.Context;

import com.solsabex.rescue.database.RescueDB;

/**
 * The local cache's keeper: clear() empties every Room table (cars, contacts, brands, types), as on
 * log-out or when the cache is cleared. Call it off the main thread.
 */
public final class DbHelper {

    private static DbHelper instance;

    private DbHelper() {
    }

    /**
     * Synchronized so that two threads calling at once cannot create two instances. The context
     * argument is not used here.
     */
    public static synchronized DbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DbHelper();
        }
        return instance;
    }

    public void clear() {
        RescueDB.getInstance().clearAllTables();
    }
}
