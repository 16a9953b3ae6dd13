/*
 * Gson model of a price reply that holds two parallel groups of results, one under gz-prefixed
 * keys and one under xj-prefixed keys, each with a message, a numeric result and a js-prefixed
 * string result. It also holds three km flags and the priceformualconfig string, and it has no
 * logic beyond getters and setters.
 */
package app.rescue;

import com.google.gson.annotations.SerializedName;

public class PriceQuote {

    @SerializedName("gzmsg")
    private String gzmsg;
    /**
     * Boxed Double, so gzresult and xjresult are null when the key is missing, and callers must
     * check for null before unboxing.
     */
    @SerializedName("gzresult")
    private Double gzresult;
    /**
     * Primitive booleans default to false when the reply omits them, so a missing flag cannot be
     * told apart from a false one.
     */
    @SerializedName("havebackkm")
    private boolean havebackkm;
    @SerializedName("havegokm")
    private boolean havegokm;
    @SerializedName("haveworkkm")
    private boolean haveworkkm;
    /**
     * Kept as strings, unlike gzresult and xjresult, so Gson does no numeric parsing on these
     * values.
     */
    @SerializedName("jsgzresult")
    private String jsgzresult;
    @SerializedName("jsxjresult")
    private String jsxjresult;
    @SerializedName("priceformualconfig")
    private String priceformualconfig;
    @SerializedName("xjmsg")
    private String xjmsg;
    @SerializedName("xjresult")
    private Double xjresult;

    public String getGzmsg() {
        return gzmsg;
    }

    public Double getGzresult() {
        return gzresult;
    }

    public String getJsgzresult() {
        return jsgzresult;
    }

    public String getJsxjresult() {
        return jsxjresult;
    }

    public String getPriceformualconfig() {
        return priceformualconfig;
    }

    public String getXjmsg() {
        return xjmsg;
    }

    public Double getXjresult() {
        return xjresult;
    }

    public boolean isHavebackkm() {
        return havebackkm;
    }

    public boolean isHavegokm() {
        return havegokm;
    }

    public boolean isHaveworkkm() {
        return haveworkkm;
    }

    public void setGzmsg(String gzmsg) {
        this.gzmsg = gzmsg;
    }

    public void setGzresult(Double gzresult) {
        this.gzresult = gzresult;
    }

    public void setHavebackkm(boolean havebackkm) {
        this.havebackkm = havebackkm;
    }

    public void setHavegokm(boolean havegokm) {
        this.havegokm = havegokm;
    }

    public void setHaveworkkm(boolean haveworkkm) {
        this.haveworkkm = haveworkkm;
    }

    public void setJsgzresult(String jsgzresult) {
        this.jsgzresult = jsgzresult;
    }

    public void setJsxjresult(String jsxjresult) {
        this.jsxjresult = jsxjresult;
    }

    public void setPriceformualconfig(String priceformualconfig) {
        this.priceformualconfig = priceformualconfig;
    }

    public void setXjmsg(String xjmsg) {
        this.xjmsg = xjmsg;
    }

    public void setXjresult(Double xjresult) {
        this.xjresult = xjresult;
    }
}
