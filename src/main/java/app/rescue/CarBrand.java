/*
 * Car brand record with an id and a name, parceled as id then name and indexed by its name for an
 * IndexableEntity list; Gson fills the name from either the brandName key or the value key.
 */
package app.rescue;

import android.os.Parcel;
import android.os.Parcelable;

import me.yokeyword.indexablerv.IndexableEntity;
import com.google.gson.annotations.SerializedName;

public class CarBrand implements Parcelable, IndexableEntity {

    @SerializedName(alternate = "value", value = "brandName")
    private String brandName;
    private int id;

    public CarBrand() {

    }

    public CarBrand(Parcel in) {
        id = in.readInt();
        this.brandName = in.readString();
    }

    public static final Creator<CarBrand> CREATOR = new Creator<CarBrand>() {
        @Override
        public CarBrand createFromParcel(Parcel in) {
            return new CarBrand(in);
        }

        @Override
        public CarBrand[] newArray(int size) {
            return new CarBrand[size];
        }
    };

    public String getBrandName() {
        return brandName;
    }

    /**
     * The index getter and setter both use brandName, so setFieldIndexBy overwrites the brand name
     * itself.
     */
    @Override
    public String getFieldIndexBy() {
        return brandName;
    }

    public int getId() {
        return id;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    @Override
    public void setFieldIndexBy(String indexBy) {
        brandName = indexBy;
    }

    /**
     * Ignores the pinyin value and stores nothing.
     */
    @Override
    public void setFieldPinyinIndexBy(String pinyin) {

    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must write in the same order the Parcel constructor reads, id then brandName, because Parcel
     * values are matched by position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(brandName);
    }
}
