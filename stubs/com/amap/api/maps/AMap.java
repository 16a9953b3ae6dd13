// Stand-in for the AMap SDK's AMap controller: keeps the camera and listeners in memory.
// Camera moves end at once with onCameraChangeFinish. With my-location on, it delivers location
// fixes from the setting "amap.fix" (system property "lat,lng") every style interval.
package com.amap.api.maps;

import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    /** Where a fix comes from when the setting is absent. */
    public static final String DEFAULT_FIX = "39.908722,116.397499";

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private MyLocationStyle style = new MyLocationStyle();
    private OnCameraChangeListener cameraListener;
    private OnMyLocationChangeListener locationListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Point centerPoint;
    private boolean locating;
    private boolean resumed;
    private boolean destroyed;
    private final Runnable locate = this::deliverFix;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.style = style;
    }

    /** The first fix comes once the map view has its size, as a map shows nothing before. */
    public void setMyLocationEnabled(boolean enabled) {
        locating = enabled;
        handler.removeCallbacks(locate);
        if (enabled && mapView.getWidth() > 0) {
            handler.post(locate);
        } else if (enabled) {
            mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (mapView.getWidth() > 0) {
                        mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        handler.post(locate);
                    }
                }
            });
        }
    }

    private void deliverFix() {
        if (!locating || destroyed) {
            return;
        }
        String[] fix = System.getProperty("amap.fix", DEFAULT_FIX).split(",");
        Location location = new Location("amap");
        location.setLatitude(Double.parseDouble(fix[0].trim()));
        location.setLongitude(Double.parseDouble(fix[1].trim()));
        location.setTime(System.currentTimeMillis());
        if (locationListener != null) {
            locationListener.onMyLocationChange(location);
        }
        if (resumed) {
            handler.postDelayed(locate, style.getInterval());
        }
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        locationListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, getCenterPoint());
    }

    Point getCenterPoint() {
        if (centerPoint != null) {
            return centerPoint;
        }
        return new Point(mapView.getWidth() / 2, mapView.getHeight() / 2);
    }

    public void setPointToCenter(int x, int y) {
        centerPoint = new Point(x, y);
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(this, options);
    }

    public void clear() {
        mapView.showInfoWindow(null);
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera);
        if (cameraListener != null) {
            cameraListener.onCameraChange(camera);
            cameraListener.onCameraChangeFinish(camera);
        }
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void showInfoWindow(Marker marker) {
        if (infoWindowAdapter == null) {
            return;
        }
        View view = infoWindowAdapter.getInfoWindow(marker);
        if (view == null) {
            view = infoWindowAdapter.getInfoContents(marker);
        }
        mapView.showInfoWindow(view);
    }

    void setResumed(boolean resumed) {
        this.resumed = resumed;
        handler.removeCallbacks(locate);
        if (resumed && locating) {
            handler.postDelayed(locate, style.getInterval());
        }
    }

    void destroy() {
        destroyed = true;
        handler.removeCallbacks(locate);
    }
}
