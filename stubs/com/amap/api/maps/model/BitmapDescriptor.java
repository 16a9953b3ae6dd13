// Stand-in for the AMap SDK's BitmapDescriptor: a marker's image. The map stand-in draws no
// markers, so it holds nothing.
package com.amap.api.maps.model;

public class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
