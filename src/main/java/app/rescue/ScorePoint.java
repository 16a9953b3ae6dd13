/*
 * Scoring item with a comment, content text, id, point count, pvalue, sort number, and the last
 * update date and user, mapped from JSON by Gson and parceled for passing between components.
 * Every numeric field is a primitive, so missing keys become 0.
 */
package app.rescue;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ScorePoint implements Parcelable {

    @SerializedName("comment")
    private String comment;
    @SerializedName("content")
    private String content;
    @SerializedName("id")
    private int id;
    @SerializedName("pointCount")
    private int pointCount;
    @SerializedName("pvalue")
    private int pvalue;
    /**
     * The sort number is only stored; no ordering is applied inside this class.
     */
    @SerializedName("sortNumber")
    private int sortNumber;
    /**
     * A long holding the update date as received, with no conversion in this class.
     */
    @SerializedName("updateDate")
    private long updateDate;
    @SerializedName("updateUserid")
    private int updateUserid;

    public ScorePoint() {

    }

    /**
     * Reads pointCount, updateDate, updateUserid, sortNumber, comment, pvalue, id, content, which
     * mixes ints, a long and strings. The sequence must match writeToParcel exactly because Parcel
     * stores values by position, not by name.
     */
    public ScorePoint(Parcel in) {
        pointCount = in.readInt();
        updateDate = in.readLong();
        updateUserid = in.readInt();
        sortNumber = in.readInt();
        comment = in.readString();
        pvalue = in.readInt();
        id = in.readInt();
        content = in.readString();
    }

    public static final Creator<ScorePoint> CREATOR = new Creator<ScorePoint>() {
        @Override
        public ScorePoint createFromParcel(Parcel in) {
            return new ScorePoint(in);
        }

        @Override
        public ScorePoint[] newArray(int size) {
            return new ScorePoint[size];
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

    public int getPointCount() {
        return pointCount;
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

    public void setPointCount(int pointCount) {
        this.pointCount = pointCount;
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
        return 0;
    }

    /**
     * Example of the coupling: swapping the pvalue and id writes here without changing the
     * constructor would give every unparceled object its pvalue as id and its id as pvalue.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pointCount);
        dest.writeLong(updateDate);
        dest.writeInt(updateUserid);
        dest.writeInt(sortNumber);
        dest.writeString(comment);
        dest.writeInt(pvalue);
        dest.writeInt(id);
        dest.writeString(content);
    }
}
