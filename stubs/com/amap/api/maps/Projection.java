// Stand-in for the AMap SDK's Projection: Web Mercator pixels (256 px tiles) around the camera
// target, which sits at the map's centre point.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final CameraPosition camera;
    private final Point center;

    Projection(CameraPosition camera, Point center) {
        this.camera = camera;
        this.center = center;
    }

    private double worldSize() {
        return 256 * Math.pow(2, camera.zoom);
    }

    private double x(double lng) {
        return (lng + 180) / 360 * worldSize();
    }

    private double y(double lat) {
        double r = Math.toRadians(lat);
        return (1 - Math.log(Math.tan(r) + 1 / Math.cos(r)) / Math.PI) / 2 * worldSize();
    }

    /**
     * Tilt and bearing are ignored here, so results agree with AMap only for an untilted, north-up
     * camera.
     */
    public Point toScreenLocation(LatLng latLng) {
        LatLng t = camera.target;
        return new Point((int) Math.round(center.x + x(latLng.longitude) - x(t.longitude)),
                (int) Math.round(center.y + y(latLng.latitude) - y(t.latitude)));
    }

    public LatLng fromScreenLocation(Point point) {
        LatLng t = camera.target;
        double px = x(t.longitude) + point.x - center.x;
        double py = y(t.latitude) + point.y - center.y;
        double lng = px / worldSize() * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * py / worldSize()))));
        return new LatLng(lat, lng);
    }
}
