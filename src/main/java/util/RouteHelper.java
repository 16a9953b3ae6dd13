/*
 * Places a start and an end marker on an AMap and measures the straight great-circle distance
 * between two addresses with the haversine formula, then derives a travel time from a fixed
 * average speed; no road routing is asked for. drawRoute adds both markers, optionally centres the
 * camera on the midpoint of the coordinates, and reports the markers, the time in seconds and the
 * distance in metres through the callback before it returns. A missing endpoint is reported as an
 * error before the map is touched.
 */
package util;

import android.app.Activity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import app.rescue.GeoAddress;
import route.RouteResult;

/**
 * Draws a route between two addresses on the map: a marker at each end, the distance along the
 * great circle and the time at an average driving speed.
 */
public final class RouteHelper {
    /** Average driving speed, metres per second (40 km/h). */
    public static final double DRIVING_SPEED = 40 / 3.6;

    public interface RouteCallback {
        void onRouteReady(RouteResult result, int duration, int distance);

        void onError(String errorMessage);
    }

    private RouteHelper() {
    }

    /**
     * @param fitCamera whether the camera moves to the middle of the route
     */
    public static void drawRoute(Activity activity, AMap aMap, GeoAddress from, GeoAddress to, MarkerOptions fromOptions,
                                 MarkerOptions toOptions, boolean fitCamera, RouteCallback callback) {
        // Both ends are checked before any marker is added, so the error path leaves nothing drawn
        // on the map.
        if (from == null || to == null) {
            callback.onError("no route");
            return;
        }
        Marker start = aMap.addMarker(fromOptions.position(new LatLng(from.getLat(), from.getLng())));
        Marker end = aMap.addMarker(toOptions.position(new LatLng(to.getLat(), to.getLng())));
        int distance = (int) Math.round(distance(from.getLat(), from.getLng(), to.getLat(), to.getLng()));
        if (fitCamera) {
            // The centre is the plain average of the two latitudes and the two longitudes; the
            // zoom level is left as it is.
            aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng((from.getLat() + to.getLat()) / 2,
                    (from.getLng() + to.getLng()) / 2)));
        }
        // The time is distance divided by about 11.11 m/s and rounded, so 5000 m gives 450
        // seconds.
        callback.onRouteReady(new RouteResult(start, end), (int) Math.round(distance / DRIVING_SPEED), distance);
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        // h is the haversine term; for two points one degree of latitude apart on the same
        // meridian it is about 7.6e-5, giving 2 × asin(0.00873) × 6371000 ≈ 111195 m.
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.asin(Math.sqrt(h));
    }
}
