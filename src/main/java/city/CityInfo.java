/*
 * An immutable record of a chosen city: its province, its name and its city code, all set once
 * through the constructor.
 */
package city;

/**
 * A city picked from the city list, with its province and city code.
 */
public class CityInfo {

    private final String province;
    private final String city;
    private final String cityCode;

    /**
     * Values are stored as given, with no checks, so any of the three may be null or empty.
     */
    public CityInfo(String province, String city, String cityCode) {
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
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
}
