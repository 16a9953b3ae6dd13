package app.rescue;

import z4.c_2;

/**
 * Two parallel sets of fields, gz and xj, each with a message and a result. Both results are boxed
 * Double and may be null, while their js counterparts are strings.
 */
public class PriceQuote {

    @c_2("gzmsg")
    private String gzmsg;
    @c_2("gzresult")
    private Double gzresult;
    /**
     * These are primitive booleans, so a missing value reads as false, never null.
     */
    @c_2("havebackkm")
    private boolean havebackkm;
    @c_2("havegokm")
    private boolean havegokm;
    @c_2("haveworkkm")
    private boolean haveworkkm;
    @c_2("jsgzresult")
    private String jsgzresult;
    @c_2("jsxjresult")
    private String jsxjresult;
    @c_2("priceformualconfig")
    private String priceformualconfig;
    @c_2("xjmsg")
    private String xjmsg;
    @c_2("xjresult")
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
