/*
 * Gson model for a driver, with their car id, number and type, name, phone, status, user id and
 * position, plus the two case id strings platCaseId and saasCaseId. It has only getters and
 * setters and, unlike several sibling models, is not Parcelable.
 */
package app.rescue;

import com.google.gson.annotations.SerializedName;

public class DriverInfo {

    @SerializedName("carId")
    private int carId;
    @SerializedName("driverCarNumber")
    private String driverCarNumber;
    @SerializedName("driverCarType")
    private String driverCarType;
    @SerializedName("driverName")
    private String driverName;
    /**
     * Declared as Object, so Gson keeps whatever JSON type arrives (a string, a number or a nested
     * object) and callers must check the type before using it.
     */
    @SerializedName("jpushId")
    private Object jpushId;
    /**
     * Boxed Double, so latitude and longitude stay null when the reply omits them, unlike the int
     * fields, which default to 0; unboxing a null here throws a NullPointerException.
     */
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("longitude")
    private Double longitude;
    @SerializedName("phone")
    private String phone;
    /**
     * Status is an int whose codes are not interpreted anywhere in this class.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("userId")
    private int userId;
    /**
     * These two fields carry no SerializedName annotation, unlike the fields above.
     */
    private String platCaseId;
    private String saasCaseId;

    public int getCarId() {
        return carId;
    }

    public String getDriverCarNumber() {
        return driverCarNumber;
    }

    public String getDriverCarType() {
        return driverCarType;
    }

    public String getDriverName() {
        return driverName;
    }

    public Object getJpushId() {
        return jpushId;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getPhone() {
        return phone;
    }

    public String getPlatCaseId() {
        return platCaseId;
    }

    public String getSaasCaseId() {
        return saasCaseId;
    }

    public int getStatus() {
        return status;
    }

    public int getUserId() {
        return userId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public void setDriverCarNumber(String carCarNumber) {
        this.driverCarNumber = carCarNumber;
    }

    public void setDriverCarType(String driverCarType) {
        this.driverCarType = driverCarType;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setJpushId(Object jpushId) {
        this.jpushId = jpushId;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlatCaseId(String platCaseId) {
        this.platCaseId = platCaseId;
    }

    public void setSaasCaseId(String saasCaseId) {
        this.saasCaseId = saasCaseId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
