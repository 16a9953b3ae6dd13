/*
 * A static shortcut to the app's default SharedPreferences, which all callers share.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings: the default SharedPreferences, where RescueApp, the login and the settings
 * screens keep the same keys (token, agree, loginName...).
 */
public final class SpUtil {

    private SpUtil() {
    }

    /**
     * Every call returns the same default preferences file for the app's package.
     */
    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
