/*
 * Notice about a case that Gson builds from the caseId, Code, Flag, msg and timestamp keys and
 * that can be passed between Android components as a Parcelable. Only getters exist, so the fields
 * do not change after construction or unparceling.
 */
package app.rescue;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CaseNotice implements Parcelable {

    @SerializedName("caseId")
    private long caseId;
    /**
     * The JSON keys Code and Flag are capitalized, and Gson matches names case-sensitively, so
     * lower-case keys would leave these fields null.
     */
    @SerializedName("Code")
    private String code;
    @SerializedName("Flag")
    private String flag;
    @SerializedName("msg")
    private String msg;
    @SerializedName("timestamp")
    private String timestamp;

    public CaseNotice() {

    }

    /**
     * Reads msg, caseId, flag, code, timestamp; this order differs from the field order and must
     * match writeToParcel exactly, or values land in the wrong fields.
     */
    public CaseNotice(Parcel in) {
        msg = in.readString();
        caseId = in.readLong();
        flag = in.readString();
        code = in.readString();
        timestamp = in.readString();
    }

    public static final Creator<CaseNotice> CREATOR = new Creator<CaseNotice>() {
        @Override
        public CaseNotice createFromParcel(Parcel in) {
            return new CaseNotice(in);
        }

        @Override
        public CaseNotice[] newArray(int size) {
            return new CaseNotice[size];
        }
    };

    public long getCaseId() {
        return caseId;
    }

    public String getCode() {
        return code;
    }

    public String getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public String getTimestamp() {
        return timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msg);
        dest.writeLong(caseId);
        dest.writeString(flag);
        dest.writeString(code);
        dest.writeString(timestamp);
    }
}
