// Stand-in for the AMap location SDK's AMapLocationClient (a location device). The app only keeps
// a field of this type and stops it if set; nothing constructs one, so there is nothing to stop.
package com.amap.api.location;

public class AMapLocationClient {
    public void stopLocation() {
    }

    public void onDestroy() {
    }
}
