package app.rescue;

import z4.c_2;

/**
 * Driver record. latitude and longitude are boxed Double and may be null, so check them before
 * unboxing. jpushId is typed Object, so callers must test its runtime type before use.
 */
public class DriverInfo {

    @c_2("carId")
    private int carId;
    @c_2("driverCarNumber")
    private String driverCarNumber;
    @c_2("driverCarType")
    private String driverCarType;
    @c_2("driverName")
    private String driverName;
    @c_2("jpushId")
    private Object jpushId;
    @c_2("latitude")
    private Double latitude;
    @c_2("longitude")
    private Double longitude;
    @c_2("phone")
    private String phone;
    @c_2("status")
    private int status;
    @c_2("userId")
    private int userId;
    /**
     * These two fields carry no c_2 annotation, unlike the fields above.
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

    /**
     * The parameter name differs, but this sets driverCarNumber.
     */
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
