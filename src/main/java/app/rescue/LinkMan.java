/*
 * A plain contact record that Gson fills by the SerializedName keys and that travels between
 * screens as a Parcelable. The coordinates are boxed Doubles, so a missing value stays null
 * through JSON and parcel alike. isDefault stays an int on the wire, while isDefaultFlag and
 * setDefaultFlag give a boolean view of it.
 */
package app.rescue;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A saved contact with its address (cached in the LinkMan table). distinguish tells the contact
 * lists apart; isDefault is 1 for the default contact.
 */
public class LinkMan implements Parcelable {

    /**
     * Contacts are not compared by id: equals is Object's, so two copies with the same id are
     * different objects to lists and sets.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    @SerializedName("distinguish")
    private int distinguish;
    @SerializedName("address")
    private String address;
    @SerializedName("isDefault")
    private int isDefault;
    @SerializedName("province")
    private String province;
    @SerializedName("city")
    private String city;
    @SerializedName("area")
    private String area;
    /**
     * Boxed, so an absent coordinate is null, not 0.0.
     */
    @SerializedName("longitude")
    private Double longitude;
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("userId")
    private long userId;

    public LinkMan() {
    }

    /**
     * The field order must match writeToParcel one for one; the coordinates use readValue because
     * readDouble cannot carry null.
     */
    public LinkMan(Parcel in) {
        id = in.readInt();
        name = in.readString();
        phone = in.readString();
        distinguish = in.readInt();
        address = in.readString();
        isDefault = in.readInt();
        province = in.readString();
        city = in.readString();
        area = in.readString();
        // readValue returns null when writeValue wrote null, so an unset coordinate stays unset.
        longitude = (Double) in.readValue(Double.class.getClassLoader());
        latitude = (Double) in.readValue(Double.class.getClassLoader());
        userId = in.readLong();
    }

    /**
     * Rebuilds contacts from a Parcel through the Parcel constructor.
     */
    public static final Creator<LinkMan> CREATOR = new Creator<LinkMan>() {
        @Override
        public LinkMan createFromParcel(Parcel in) {
            return new LinkMan(in);
        }

        @Override
        public LinkMan[] newArray(int size) {
            return new LinkMan[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getDistinguish() {
        return distinguish;
    }

    public String getAddress() {
        return address;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * True only for exactly 1; 0, 2 or any other number reads as not default.
     */
    public boolean isDefaultFlag() {
        return isDefault == 1;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setDistinguish(int distinguish) {
        this.distinguish = distinguish;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * Writes only 1 or 0, so a value set earlier through setIsDefault, such as 2, is replaced.
     */
    public void setDefaultFlag(boolean defaultFlag) {
        this.isDefault = defaultFlag ? 1 : 0;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeInt(distinguish);
        dest.writeString(address);
        dest.writeInt(isDefault);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
        // writeValue tags the value's type, so a null Double is written and read back as null.
        dest.writeValue(longitude);
        dest.writeValue(latitude);
        dest.writeLong(userId);
    }
}
