// Stand-in for the AMap search SDK's DistrictItem.
package com.amap.api.services.district;

import com.amap.api.services.core.LatLonPoint;

public class DistrictItem {
    private final String name;
    private final String cityCode;
    private final String adcode;
    private final LatLonPoint center;

    DistrictItem(String name, String cityCode, String adcode, LatLonPoint center) {
        this.name = name;
        this.cityCode = cityCode;
        this.adcode = adcode;
        this.center = center;
    }

    public String getName() {
        return name;
    }

    public LatLonPoint getCenter() {
        return center;
    }

    @Override
    public String toString() {
        return name + "(" + center + ")";
    }
}
