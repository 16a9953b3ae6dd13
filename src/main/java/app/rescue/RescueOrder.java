/*
 * Rescue order received through Gson: case number, rescue and destination addresses, a status
 * string, a service item name, the expected rescue time, work km and id. It implements Parcelable
 * so an order can be handed between Android components, writing workKm first and then strings and
 * longs in an order the Parcel constructor repeats exactly.
 */
package app.rescue;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RescueOrder implements Parcelable {

    @SerializedName("caseNumber")
    private String caseNumber;
    @SerializedName("desAddress")
    private String desAddress;
    /**
     * Primitive long stored as received with no conversion; a missing key leaves 0.
     */
    @SerializedName("expectedRescueTime")
    private long expectedRescueTime;
    @SerializedName("id")
    private long id;
    @SerializedName("rescueAddress")
    private String rescueAddress;
    @SerializedName("status")
    private String status;
    /**
     * A double, so a missing workKm reads as 0.0.
     */
    @SerializedName("workKm")
    private double workKm;
    @SerializedName("serviceitemname")
    private String serviceitemname;

    public RescueOrder() {

    }

    /**
     * Read order is workKm, desAddress, caseNumber, serviceitemname, id, expectedRescueTime,
     * rescueAddress, status. It must match writeToParcel type for type, because reading a long
     * where a string was written corrupts every field after it.
     */
    public RescueOrder(Parcel in) {
        workKm = in.readDouble();
        desAddress = in.readString();
        caseNumber = in.readString();
        serviceitemname = in.readString();
        id = in.readLong();
        expectedRescueTime = in.readLong();
        rescueAddress = in.readString();
        status = in.readString();
    }

    public static final Creator<RescueOrder> CREATOR = new Creator<RescueOrder>() {
        @Override
        public RescueOrder createFromParcel(Parcel in) {
            return new RescueOrder(in);
        }

        @Override
        public RescueOrder[] newArray(int size) {
            return new RescueOrder[size];
        }
    };

    public String getCaseNumber() {
        return caseNumber;
    }

    public String getDesAddress() {
        return desAddress;
    }

    public long getExpectedRescueTime() {
        return expectedRescueTime;
    }

    public long getId() {
        return id;
    }

    public String getRescueAddress() {
        return rescueAddress;
    }

    public String getServiceitemname() {
        return serviceitemname;
    }

    public String getStatus() {
        return status;
    }

    public double getWorkKm() {
        return workKm;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public void setDesAddress(String desAddress) {
        this.desAddress = desAddress;
    }

    public void setExpectedRescueTime(long expectedRescueTime) {
        this.expectedRescueTime = expectedRescueTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRescueAddress(String rescueAddress) {
        this.rescueAddress = rescueAddress;
    }

    public void setServiceitemname(String serviceitemname) {
        this.serviceitemname = serviceitemname;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWorkKm(double workKm) {
        this.workKm = workKm;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any new field must be written here and read in the constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(workKm);
        dest.writeString(desAddress);
        dest.writeString(caseNumber);
        dest.writeString(serviceitemname);
        dest.writeLong(id);
        dest.writeLong(expectedRescueTime);
        dest.writeString(rescueAddress);
        dest.writeString(status);
    }
}
