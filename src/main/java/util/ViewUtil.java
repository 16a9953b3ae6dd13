/*
 * Static helpers for screens: density conversion, version lookup, address text, AlertDialog
 * pickers, and plain-text parts for okhttp multipart requests. The pickers chain together:
 * showLocationPicker wraps showCityPicker, which reads the cities string array, shows the names
 * through the generic showPicker and maps the tapped name back to its CityInfo. Dialog callbacks
 * run when the user taps, after the show call has already returned.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;

import com.solsabex.rescue.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.rescue.GeoAddress;
import city.CityInfo;
import location.PickedLocation;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * View helpers: sizes, the version name, address text, list and city pickers, and the plain text
 * parts of a multipart request.
 */
public final class ViewUtil {

    /**
     * One text/plain media type is shared by the three body helpers, so every part they build is
     * sent as plain text.
     */
    private static final MediaType TEXT = MediaType.parse("text/plain");

    private ViewUtil() {
    }

    public static int dp2px(Context context, float dp) {
        // Rounds to the nearest pixel, so 16 dp at density 2.0 gives 32 px and 0.3 dp at density
        // 1.5 gives 0.45, which rounds to 0.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The app's version name, or "" when the package can't be read. */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The address text of a located or geocoded place; "" for none. */
    public static String formatAddress(GeoAddress address) {
        if (address == null || address.getFormatAddress() == null) {
            return "";
        }
        return address.getFormatAddress();
    }

    /**
     * A single-choice list dialog titled titleRes showing each item's toString, with selected
     * checked; a tap hands the chosen item (as a one-item list) to the listener and closes it.
     */
    public static <T> void showPicker(Activity activity, int titleRes, final List<T> items, T selected,
                                      final OnSelectListener<T> listener) {
        // String.valueOf turns a null item into the label "null" instead of throwing.
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        new AlertDialog.Builder(activity)
                .setTitle(titleRes)
                .setSingleChoiceItems(labels, items.indexOf(selected), (dialog, which) -> {
                    // The dialog is dismissed before the listener runs, so the listener can open
                    // another dialog straight away.
                    dialog.dismiss();
                    listener.onSelect(Collections.singletonList(items.get(which)));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Picks a city from the app's city list (res/values/arrays.xml "cities": province,city,code). */
    public static void showCityPicker(Activity activity, final PickCityListener listener) {
        final List<CityInfo> cities = loadCities(activity);
        List<String> names = new ArrayList<>();
        for (CityInfo city : cities) {
            names.add(city.getCity());
        }
        // The tapped name is mapped back through its index in names; that index matches cities
        // because both lists were filled in the same order.
        showPicker(activity, R.string.title_select_city, names, null,
                selected -> listener.onCityPicked(cities.get(names.indexOf(selected.get(0)))));
    }

    /** Picks a place from the city list; its address is the province and city. */
    public static void showLocationPicker(Activity activity, final PickCallback callback) {
        // When the province and the city are the same, the city name is used alone; otherwise they
        // are joined with no separator, so province "A" and city "B" give "AB".
        showCityPicker(activity, city -> callback.onPicked(new PickedLocation(
                city.getProvince().equals(city.getCity()) ? city.getCity() : city.getProvince() + city.getCity())));
    }

    private static List<CityInfo> loadCities(Context context) {
        List<CityInfo> cities = new ArrayList<>();
        for (String row : context.getResources().getStringArray(R.array.cities)) {
            // Each row needs at least three comma-separated fields: fewer throws
            // ArrayIndexOutOfBoundsException, and any extra fields are ignored.
            String[] parts = row.split(",");
            cities.add(new CityInfo(parts[0], parts[1], parts[2]));
        }
        return cities;
    }

    public static RequestBody stringBody(String value) {
        return RequestBody.create(TEXT, value);
    }

    public static RequestBody longBody(long value) {
        // Numbers are sent as their decimal text, for example 42 as "42".
        return RequestBody.create(TEXT, String.valueOf(value));
    }

    public static RequestBody intBody(int value) {
        return RequestBody.create(TEXT, String.valueOf(value));
    }

    public interface OnSelectListener<T> {
        void onSelect(List<T> selected);
    }

    public interface PickCityListener {
        void onCityPicked(CityInfo city);
    }

    public interface PickCallback {
        void onPicked(PickedLocation location);
    }
}
