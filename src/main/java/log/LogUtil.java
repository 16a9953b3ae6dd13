/*
 * Static logging helpers that all write under the one tag "Rescue". Several names are aliases of
 * the same call.
 */
package log;

import android.util.Log;

/**
 * The app's log, under one tag: errors with their stack trace, messages at info or debug level.
 */
public final class LogUtil {

    public static final String TAG = "Rescue";

    private LogUtil() {
    }

    /**
     * The throwable's toString becomes the message and the throwable itself is passed too, so the
     * stack trace is logged. error and logError simply call this.
     */
    public static void e(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void error(Throwable throwable) {
        e(throwable);
    }

    public static void logError(Throwable throwable) {
        e(throwable);
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }

    /**
     * String.valueOf lets any object be logged. A null message prints as "null" instead of
     * failing.
     */
    public static void info(Object message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void print(Object message) {
        Log.d(TAG, String.valueOf(message));
    }
}
