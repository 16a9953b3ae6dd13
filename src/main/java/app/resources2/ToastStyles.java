package app.resources2;

import android.widget.Toast;

/**
 * Toast durations of the message helpers: plain messages are short, long and warning ones long.
 */
public final class ToastStyles {
    public static final int defaultStyle = Toast.LENGTH_SHORT;
    public static final int longStyle = Toast.LENGTH_LONG;
    public static final int warningStyle = Toast.LENGTH_LONG;
}
