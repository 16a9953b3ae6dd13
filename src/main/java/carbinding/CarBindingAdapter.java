/*
 * Static helpers the layouts call to turn app values into view state: texts from dates, amounts,
 * cars, drivers and orders, visibility from flags and service points, and images from uris or
 * placeholders. Most text helpers turn null into an empty text, so a missing value clears the
 * view. setTitle, setDate, setPrice and setType are aliases that forward to another helper.
 */
package carbinding;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solsabex.rescue.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.rescue.CarBrand;
import app.rescue.CarType;
import app.rescue.DriverInfo;
import app.rescue.GeoAddress;
import app.rescue.OrderInfo;
import app.rescue.ScorePoint;
import util.ViewUtil;

/**
 * The bindings' adapters for the app's own values: texts of cars, orders, drivers and addresses,
 * visibility by state, and images.
 */
public final class CarBindingAdapter {

    private CarBindingAdapter() {
    }

    private static String formatDate(Date date) {
        // A new formatter is made on each call because SimpleDateFormat keeps state between uses;
        // the pattern gives year-month-day and 24-hour time.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    public static void setText(TextView view, String text) {
        view.setText(text);
    }

    public static void setTitle(TextView view, String title) {
        view.setText(title);
    }

    public static void setVisible(View view, Boolean visible) {
        // Null counts as false, so a missing flag hides the view, and GONE also frees its layout
        // space.
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    public static void setAddress(TextView view, GeoAddress address) {
        view.setText(ViewUtil.formatAddress(address));
    }

    public static void setAddress(TextView view, String address) {
        view.setText(address);
    }

    /** Shown only for a service that needs a destination (two points or more). */
    public static void setScore(View view, ScorePoint score) {
        // A pointCount of 1 hides the view and 2 or more shows it; a null service hides it too.
        view.setVisibility(score != null && score.getPointCount() >= 2 ? View.VISIBLE : View.GONE);
    }

    /** The request button works once a service is chosen. */
    public static void setScoreButton(TextView view, ScorePoint score) {
        view.setEnabled(score != null);
    }

    /** Shown for a scheduled request. */
    public static void setEnabledState(View view, Boolean scheduled) {
        setVisible(view, scheduled);
    }

    public static void setTime(TextView view, Date time) {
        // Null gives an empty text, so the view is cleared rather than left showing an earlier
        // value.
        view.setText(time == null ? "" : formatDate(time));
    }

    public static void setDate(TextView view, Date date) {
        setTime(view, date);
    }

    public static void setRescueTime(TextView view, long time) {
        // The time is in milliseconds since the epoch; 0 or less means none and shows nothing.
        view.setText(time > 0 ? formatDate(new Date(time)) : "");
    }

    public static void setReserveTime(TextView view, Boolean reserve, Date date) {
        // This needs both a true flag and a date; a date without the flag shows nothing.
        view.setText(Boolean.TRUE.equals(reserve) && date != null ? formatDate(date) : "");
    }

    /** "time, address" for a scheduled request, the address alone otherwise. */
    public static void setRescueSummary(TextView view, Boolean reserve, Date date, String address) {
        String place = address == null ? "" : address;
        // A scheduled request shows the formatted time, a full-width comma, then the address; an
        // unscheduled one shows only the address, and a null address counts as empty.
        view.setText(Boolean.TRUE.equals(reserve) && date != null ? formatDate(date) + "，" + place : place);
    }

    public static void setPrice(TextView view, Double price) {
        setAmount(view, price);
    }

    public static void setAmount(TextView view, Double amount) {
        // The amount goes through the format_amount string resource, which decides the sign and
        // decimals; null shows nothing.
        view.setText(amount == null ? "" : view.getContext().getString(R.string.format_amount, amount));
    }

    public static void setWorkKm(TextView view, double km) {
        // Unlike setAmount this takes a primitive, so there is no empty case, and 0 is formatted
        // like any other distance.
        view.setText(view.getContext().getString(R.string.format_km, km));
    }

    /** The destination; hidden when there is none. */
    public static void setEndText(TextView view, String text) {
        view.setText(text);
        // Empty and null text both hide the view.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public static void setCarType(TextView view, CarType carType) {
        view.setText(carType == null ? "" : carType.getContent());
    }

    public static void setType(TextView view, CarType carType) {
        setCarType(view, carType);
    }

    public static void setBrand(TextView view, CarBrand brand) {
        view.setText(brand == null ? "" : brand.getBrandName());
    }

    /** Shown while the service is known. */
    public static void setScorePoint(View view, ScorePoint score) {
        view.setVisibility(score != null ? View.VISIBLE : View.GONE);
    }

    public static void setDriverInfo(TextView view, DriverInfo driver) {
        view.setText(driver == null ? "" : join(driver.getDriverName(), driver.getPhone()));
    }

    public static void setDriverContent(TextView view, String name, String content) {
        view.setText(join(name, content));
    }

    public static void setOrderInfo(TextView view, OrderInfo order) {
        view.setText(order == null ? "" : order.getTrscCarNumber());
    }

    public static void setOrderDetail(TextView view, OrderInfo order) {
        // Shows the order's cash result as an amount; a null order or result shows nothing.
        setAmount(view, order == null ? null : order.getCashResult());
    }

    private static String join(String first, String second) {
        // Examples: name and phone give "name phone"; null and phone give "phone"; name and ""
        // give "name"; with both empty the result is "", never null.
        if (TextUtils.isEmpty(first)) {
            return second == null ? "" : second;
        }
        return TextUtils.isEmpty(second) ? first : first + " " + second;
    }

    /** Shown on the contact marked as default. */
    public static void setDefaultLabel(View view, boolean isDefault) {
        view.setVisibility(isDefault ? View.VISIBLE : View.GONE);
    }

    /** A local path or content/file uri; nothing shows for none. */
    public static void loadImage(ImageView view, String url) {
        // An empty or null url clears the image; anything else goes to setImageURI as a parsed
        // uri.
        view.setImageURI(TextUtils.isEmpty(url) ? null : Uri.parse(url));
    }

    /** The user's photo, or the placeholder of a business or a personal account. */
    public static void loadHeaderImage(ImageView view, String url, boolean isBusiness) {
        if (TextUtils.isEmpty(url)) {
            // Without a photo, isBusiness chooses between the business and the personal
            // placeholder.
            view.setImageResource(isBusiness ? R.drawable.ic_avatar_business : R.drawable.ic_avatar);
        } else {
            loadImage(view, url);
        }
    }
}
