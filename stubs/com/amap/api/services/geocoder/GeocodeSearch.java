// Stand-in for the AMap search SDK's GeocodeSearch: geocoding and reverse geocoding over the
// place file of com.amap.api.services.core.Places instead of AMap's server.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The address of the nearest place in the file: its area, and its name when the place lies
     * within the query radius.
     */
    public RegeocodeAddress getFromLocation(RegeocodeQuery query) {
        Places.Place nearest = null;
        double best = Double.MAX_VALUE;
        for (Places.Place p : Places.all()) {
            double d = Places.distance(p.point, query.getPoint());
            if (d < best) {
                best = d;
                nearest = p;
            }
        }
        if (nearest == null) {
            return new RegeocodeAddress(null, null, null, null, null, "");
        }
        String area = nearest.province + (nearest.province.equals(nearest.city) ? "" : nearest.city)
                + nearest.district + nearest.township;
        String format = best <= query.getRadius() && "poi".equals(nearest.kind) ? area + nearest.name : area;
        return new RegeocodeAddress(nearest.province, nearest.city, nearest.cityCode, nearest.district,
                nearest.township, format);
    }

    /** Places whose name or address is contained in the query text, or contains it. */
    public List<GeocodeAddress> getFromLocationName(GeocodeQuery query) {
        List<GeocodeAddress> found = new ArrayList<>();
        String text = query.getLocationName();
        for (Places.Place p : Places.all()) {
            if (text == null || text.isEmpty() || (query.getCity() != null && !p.inCity(query.getCity()))) {
                continue;
            }
            if (text.contains(p.name) || p.address.contains(text) || p.name.contains(text)) {
                found.add(new GeocodeAddress(p.address, p.point));
            }
        }
        return found;
    }

    /** Answers on the main thread, after the caller has returned. */
    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        final List<GeocodeAddress> found = getFromLocationName(query);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGeocodeSearched(new GeocodeResult(query, found), 1000);
            }
        });
    }
}
