/*
 * Plain Gson model for a case row: car content text, plate number, driver name and the two long
 * ids caseId and trscId.
 */
package app.rescue;

import com.google.gson.annotations.SerializedName;

public class CaseRecord {

    @SerializedName("carContent")
    private String carContent;
    @SerializedName("carPlateNumber")
    private String carPlateNumber;
    /**
     * Both ids are primitive longs, so a missing JSON key leaves them at 0 rather than null, and 0
     * cannot be told apart from a real zero id.
     */
    @SerializedName("caseId")
    private long caseId;
    @SerializedName("corkDriverName")
    private String corkDriverName;
    @SerializedName("trscId")
    private long trscId;

    public String getCarContent() {
        return carContent;
    }

    public String getCarPlateNumber() {
        return carPlateNumber;
    }

    public long getCaseId() {
        return caseId;
    }

    public String getCorkDriverName() {
        return corkDriverName;
    }

    public long getTrscId() {
        return trscId;
    }

    public void setCarContent(String carContent) {
        this.carContent = carContent;
    }

    public void setCarPlateNumber(String carPlateNumber) {
        this.carPlateNumber = carPlateNumber;
    }

    public void setCaseId(long caseId) {
        this.caseId = caseId;
    }

    public void setCorkDriverName(String corkDriverName) {
        this.corkDriverName = corkDriverName;
    }

    public void setTrscId(long trscId) {
        this.trscId = trscId;
    }
}
