/*
 * A read-only holder filled from JSON by the SerializedName keys; it has no setters.
 */
package app.rescue;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat pay parameters for an order, handed to the WeChat SDK's PayReq as they are.
 */
public class WeChatPayInfo {

    @SerializedName("appid")
    private String appid;
    @SerializedName("partnerid")
    private String partnerid;
    @SerializedName("prepayid")
    private String prepayid;
    /**
     * package is a Java keyword, so the field is named packageValue and SerializedName maps it to
     * the JSON key.
     */
    @SerializedName("package")
    private String packageValue;
    @SerializedName("noncestr")
    private String noncestr;
    /**
     * Kept as a String, as received; nothing here converts it to a number.
     */
    @SerializedName("timestamp")
    private String timestamp;
    @SerializedName("sign")
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
