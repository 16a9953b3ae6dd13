// Stand-in for the AMap location SDK's AMapLocationClient (a device): it only starts and stops.
package com.amap.api.location;

import android.content.Context;

public class AMapLocationClient {
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void startLocation() {
        started = true;
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
    }
}
