/*
 * User car record that Gson fills with the numeric brand and type ids, plate data, the default
 * marker, timestamps and the user id, and that can also carry the resolved CarType and CarBrand
 * objects when passed between Android components. The isDefault int is exposed both raw and as a
 * boolean through isDefaultFlag and setDefaultFlag. Parceling writes eleven plain fields and then
 * the two nested parcelables, and the Parcel constructor reads them back in the same order.
 */
package app.rescue;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A user's car. It holds the carBrand and carType ids, and can also hold the CarType and CarBrand
 * objects and their names. Those four extra fields carry no SerializedName annotation, unlike the rest.
 */
public class UserCar implements Parcelable {

    @SerializedName("carBrand")
    private int carBrand;
    private String carBrandName;
    @SerializedName("carPlateName")
    private String carPlateName;
    @SerializedName("carPlateNumber")
    private String carPlateNumber;
    @SerializedName("carType")
    private int carType;
    private String carTypeName;
    @SerializedName("createTime")
    private long createTime;
    @SerializedName("id")
    private int id;
    /**
     * Stored as an int; only the value 1 counts as default in isDefaultFlag, so 0, 2 or any other
     * value reads as not default.
     */
    @SerializedName("isDefault")
    private int isDefault;
    @SerializedName("updateTime")
    private long updateTime;
    @SerializedName("userId")
    private int userId;
    /**
     * Type and brand can be null; writeParcelable writes a null marker and readParcelable returns
     * null for it, so a car without them still round-trips.
     */
    private CarType type;
    private CarBrand brand;

    public UserCar() {

    }

    /**
     * The order must match writeToParcel: four ints, createTime, the plate number, updateTime,
     * userId, three name strings, then type and brand.
     */
    public UserCar(Parcel in) {
        id = in.readInt();
        isDefault = in.readInt();
        carBrand = in.readInt();
        carType = in.readInt();
        createTime = in.readLong();
        carPlateNumber = in.readString();
        updateTime = in.readLong();
        userId = in.readInt();
        carPlateName = in.readString();
        carTypeName = in.readString();
        carBrandName = in.readString();
        // Passing each class's own class loader lets the Parcel find and instantiate the nested
        // class when it unpacks the object.
        type = in.readParcelable(CarType.class.getClassLoader());
        brand = in.readParcelable(CarBrand.class.getClassLoader());
    }

    public static final Creator<UserCar> CREATOR = new Creator<UserCar>() {
        @Override
        public UserCar createFromParcel(Parcel in) {
            return new UserCar(in);
        }

        @Override
        public UserCar[] newArray(int size) {
            return new UserCar[size];
        }
    };

    /**
     * The brand object, the carBrand id and carBrandName are independent fields; setting one does
     * not update the others.
     */
    public CarBrand getBrand() {
        return brand;
    }

    public int getCarBrand() {
        return carBrand;
    }

    public String getCarBrandName() {
        return carBrandName;
    }

    public String getCarPlateName() {
        return carPlateName;
    }

    public String getCarPlateNumber() {
        return carPlateNumber;
    }

    public int getCarType() {
        return carType;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public CarType getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Example: a reply with isDefault 1 gives true, while 0, or a missing key, which leaves 0,
     * gives false.
     */
    public boolean isDefaultFlag() {
        return isDefault == 1;
    }

    public void setBrand(CarBrand brand) {
        this.brand = brand;
    }

    public void setCarBrand(int carBrand) {
        this.carBrand = carBrand;
    }

    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
    }

    public void setCarPlateName(String carPlateName) {
        this.carPlateName = carPlateName;
    }

    public void setCarPlateNumber(String carPlateNumber) {
        this.carPlateNumber = carPlateNumber;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Writes 1 or 0, so after this call isDefaultFlag returns the same boolean that was passed in.
     */
    public void setDefaultFlag(boolean defaultFlag) {
        this.isDefault = defaultFlag ? 1 : 0;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setType(CarType type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(isDefault);
        dest.writeInt(carBrand);
        dest.writeInt(carType);
        dest.writeLong(createTime);
        dest.writeString(carPlateNumber);
        dest.writeLong(updateTime);
        dest.writeInt(userId);
        dest.writeString(carPlateName);
        dest.writeString(carTypeName);
        dest.writeString(carBrandName);
        dest.writeParcelable(type, flags);
        dest.writeParcelable(brand, flags);
    }
}
