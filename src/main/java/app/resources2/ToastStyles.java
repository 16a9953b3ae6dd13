package app.resources2;

import android.widget.Toast;

/**
 * The toast durations MessageHelper shows each kind of message with.
 */
public final class ToastStyles {
    public static final int defaultStyle = Toast.LENGTH_SHORT;
    public static final int longStyle = Toast.LENGTH_LONG;
    public static final int warningStyle = Toast.LENGTH_LONG;

    private ToastStyles() {
    }
}
