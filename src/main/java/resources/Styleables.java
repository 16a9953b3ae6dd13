package resources;

import com.solsabex.rescue.R;

/**
 * Styleables of the libmvvm widgets (res/values/attrs.xml), read from the app's R.
 */
public final class Styleables {
    public static final int[] PasswordEditText = R.styleable.PasswordEditText;
    public static final int PasswordEditText_use_strike_through = R.styleable.PasswordEditText_use_strike_through;
    public static final int PasswordEditText_icon_eye = R.styleable.PasswordEditText_icon_eye;
    public static final int PasswordEditText_icon_eye_off = R.styleable.PasswordEditText_icon_eye_off;

    public static final int[] AHBottomNavigationBehavior = R.styleable.AHBottomNavigationBehavior;
    public static final int AHBottomNavigationBehavior_navigationId = R.styleable.AHBottomNavigationBehavior_navigationId;
}
