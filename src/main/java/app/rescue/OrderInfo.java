/*
 * A read-only record with no setters: its values come from Gson by the SerializedName keys or from
 * a Parcel. The Parcel constructor reads the four fields in the order writeToParcel writes them.
 */
package app.rescue;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The transaction of a case: its id, the car that served it and the cash fee. Passed to the pay
 * screen as an Intent extra.
 */
public class OrderInfo implements Parcelable {

    @SerializedName("trscId")
    private long trscId;
    @SerializedName("caseId")
    private long caseId;
    @SerializedName("trscCarNumber")
    private String trscCarNumber;
    /**
     * Boxed, so a reply without a fee gives null; readValue and writeValue keep that null across a
     * parcel.
     */
    @SerializedName("cashResult")
    private Double cashResult;

    public OrderInfo() {
    }

    /**
     * trscId and caseId are longs, so they use readLong to match writeLong.
     */
    public OrderInfo(Parcel in) {
        trscId = in.readLong();
        caseId = in.readLong();
        trscCarNumber = in.readString();
        cashResult = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * Needed to pull the object back out of the Intent extra.
     */
    public static final Creator<OrderInfo> CREATOR = new Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel in) {
            return new OrderInfo(in);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            return new OrderInfo[size];
        }
    };

    public long getTrscId() {
        return trscId;
    }

    public long getCaseId() {
        return caseId;
    }

    public String getTrscCarNumber() {
        return trscCarNumber;
    }

    public Double getCashResult() {
        return cashResult;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(trscId);
        dest.writeLong(caseId);
        dest.writeString(trscCarNumber);
        dest.writeValue(cashResult);
    }
}
