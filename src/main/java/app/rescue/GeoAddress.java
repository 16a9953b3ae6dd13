/*
 * Address with coordinates that can be filled from an AMap location fix or from a reverse-geocode
 * result, then passed between Android components as a Parcelable. Both assignFrom overloads copy
 * the same seven text fields, and only the location overload also copies the coordinates.
 * Parceling writes the seven strings and then lat and lng, and the Parcel constructor reads them
 * back in that same order.
 */
package app.rescue;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.geocoder.RegeocodeAddress;

public class GeoAddress implements Parcelable {

    private String city;
    private String cityCode;
    private String country;
    private String district;
    private String formatAddress;
    /**
     * Primitive doubles, so an address built with the no-arg constructor reports 0.0, 0.0 rather
     * than no position.
     */
    private double lat;
    private double lng;
    private String province;
    private String township;

    public GeoAddress() {

    }

    /**
     * Sets only the coordinates; all text fields stay null until an assignFrom call or the setters
     * fill them.
     */
    public GeoAddress(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public GeoAddress(Parcel in) {
        country = in.readString();
        province = in.readString();
        city = in.readString();
        cityCode = in.readString();
        formatAddress = in.readString();
        district = in.readString();
        township = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
    }

    public static final Creator<GeoAddress> CREATOR = new Creator<GeoAddress>() {
        @Override
        public GeoAddress createFromParcel(Parcel in) {
            return new GeoAddress(in);
        }

        @Override
        public GeoAddress[] newArray(int size) {
            return new GeoAddress[size];
        }
    };

    /**
     * Overwrites every field, including lat and lng; the street value is stored in township.
     */
    public void assignFrom(AMapLocation address) {
        country = address.getCountry();
        province = address.getProvince();
        city = address.getCity();
        cityCode = address.getCityCode();
        formatAddress = address.getAddress();
        district = address.getDistrict();
        township = address.getStreet();
        lat = address.getLatitude();
        lng = address.getLongitude();
    }

    /**
     * Leaves lat and lng as they were, so coordinates set earlier, for example through the
     * two-argument constructor, survive this call.
     */
    public void assignFrom(RegeocodeAddress address) {
        country = address.getCountry();
        province = address.getProvince();
        city = address.getCity();
        cityCode = address.getCityCode();
        formatAddress = address.getFormatAddress();
        district = address.getDistrict();
        township = address.getTownship();
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountry() {
        return country;
    }

    public String getDistrict() {
        return district;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getProvince() {
        return province;
    }

    public String getTownship() {
        return township;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setFormatAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setTownship(String township) {
        this.township = township;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must mirror the Parcel constructor; adding a field in only one of the two
     * places shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(country);
        out.writeString(province);
        out.writeString(city);
        out.writeString(cityCode);
        out.writeString(formatAddress);
        out.writeString(district);
        out.writeString(township);
        out.writeDouble(lat);
        out.writeDouble(lng);
    }
}
