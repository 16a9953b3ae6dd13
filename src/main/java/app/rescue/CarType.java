/*
 * A plain record that Gson fills from JSON by the SerializedName keys and that crosses screens as
 * a Parcelable. writeToParcel and the Parcel constructor must list the fields in the same order
 * and with the same types. Equality is decided by id alone.
 */
package app.rescue;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A vehicle type (cached in the VehicleType table). content is the shown name.
 */
public class CarType implements Parcelable {

    @SerializedName("comment")
    private String comment;
    @SerializedName("content")
    private String content;
    @SerializedName("id")
    private int id;
    @SerializedName("pvalue")
    private int pvalue;
    @SerializedName("sortNumber")
    private int sortNumber;
    @SerializedName("updateDate")
    private long updateDate;
    @SerializedName("updateUserid")
    private int updateUserid;

    public CarType() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. A new field must go into both at the same
     * position, or every later field reads a shifted value.
     */
    public CarType(Parcel in) {
        comment = in.readString();
        content = in.readString();
        id = in.readInt();
        pvalue = in.readInt();
        sortNumber = in.readInt();
        updateDate = in.readLong();
        updateUserid = in.readInt();
    }

    /**
     * Lets Android rebuild CarType objects and arrays from a Parcel.
     */
    public static final Creator<CarType> CREATOR = new Creator<CarType>() {
        @Override
        public CarType createFromParcel(Parcel in) {
            return new CarType(in);
        }

        @Override
        public CarType[] newArray(int size) {
            return new CarType[size];
        }
    };

    public String getComment() {
        return comment;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public int getPvalue() {
        return pvalue;
    }

    public int getSortNumber() {
        return sortNumber;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public int getUpdateUserid() {
        return updateUserid;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPvalue(int pvalue) {
        this.pvalue = pvalue;
    }

    public void setSortNumber(int sortNumber) {
        this.sortNumber = sortNumber;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateUserid(int updateUserid) {
        this.updateUserid = updateUserid;
    }

    @Override
    public int describeContents() {
        // 0, because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(comment);
        dest.writeString(content);
        dest.writeInt(id);
        dest.writeInt(pvalue);
        dest.writeInt(sortNumber);
        dest.writeLong(updateDate);
        dest.writeInt(updateUserid);
    }

    /** The shown name, as pickers list it. */
    @Override
    public String toString() {
        // Null when content was never set.
        return content;
    }

    /** One type per id, so a picker finds the current one in a fresh list. */
    @Override
    public boolean equals(Object o) {
        // Two types with the same id but different content are equal, so a renamed type still
        // matches the current selection.
        return o instanceof CarType && ((CarType) o).id == id;
    }

    @Override
    public int hashCode() {
        // Returns the id so that equal objects share a hash, keeping HashSet and HashMap lookups
        // consistent with equals.
        return id;
    }
}
