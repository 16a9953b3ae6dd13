package app.rescue;

import z4.c_2;

/**
 * Plain holder for a case row, with no Parcelable support. caseId and trscId are long, so ids
 * beyond the int range still fit.
 */
public class CaseRecord {

    @c_2("carContent")
    private String carContent;
    @c_2("carPlateNumber")
    private String carPlateNumber;
    @c_2("caseId")
    private long caseId;
    @c_2("corkDriverName")
    private String corkDriverName;
    @c_2("trscId")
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
