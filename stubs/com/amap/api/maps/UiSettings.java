// Stand-in for the AMap SDK's UiSettings: the map stand-in draws no built-in controls, so these
// change nothing.
package com.amap.api.maps;

public class UiSettings {
    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
