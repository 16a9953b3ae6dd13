// Stand-in for the AMap location SDK's AMapLocation: a Location with its address parts.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private String country;
    private String province;
    private String city;
    private String cityCode;
    private String address;
    private String district;
    private String street;

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAddress() {
        return address;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }
}
