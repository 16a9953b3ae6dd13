// Stand-in for the AMap SDK's MapView (a native map renderer): a plain FrameLayout that owns one
// AMap, passes the lifecycle calls on to it and shows the open info window as its child.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private AMap map;
    private View infoWindow;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does nothing here, while AMap's MapView needs this call before its map works.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    public void onResume() {
        if (map != null) {
            map.setResumed(true);
        }
    }

    public void onPause() {
        if (map != null) {
            map.setResumed(false);
        }
    }

    public void onDestroy() {
        if (map != null) {
            map.destroy();
        }
    }

    /**
     * Saves nothing, unlike AMap's MapView, which stores the map's state in the bundle.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    void showInfoWindow(View view) {
        if (infoWindow != null) {
            removeView(infoWindow);
        }
        infoWindow = view;
        if (view != null) {
            addView(view);
        }
    }
}
