/*
 * Builds a text toast from the application context and later reuses that same toast object by
 * changing its text, duration and position and showing it again, so one toast serves every
 * message.
 */
package app.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Makes and updates the one Toast MessageHelper keeps.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    /**
     * A toast of text for duration (Toast.LENGTH_SHORT or LENGTH_LONG), shown at the bottom, or
     * yOffset pixels above it. The style is the toast's look (R.style.MessageToast); the
     * platform toast keeps its own.
     */
    public static Toast create(Context context, int style, String text, int duration, int yOffset) {
        // The application context keeps the toast from holding on to the calling activity.
        Toast toast = Toast.makeText(context.getApplicationContext(), text, duration);
        // A zero offset leaves the platform's default position; any other value, such as 200,
        // centres the toast 200 pixels above the bottom edge.
        if (yOffset != 0) {
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, yOffset);
        }
        return toast;
    }

    /** Shows the kept toast again with new text and duration. */
    public static void update(Context context, Toast toast, String text, int duration, int yOffset) {
        toast.setText(text);
        toast.setDuration(duration);
        if (yOffset != 0) {
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, yOffset);
        }
        toast.show();
    }
}
