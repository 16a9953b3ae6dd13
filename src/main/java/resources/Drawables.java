package resources;

import com.solsabex.rescue.R;

/**
 * Drawables of the libmvvm widgets, read from the app's R.
 */
public final class Drawables {
    public static final int ic_eye = R.drawable.ic_eye;
    public static final int ic_eye_off = R.drawable.ic_eye_off;
}
