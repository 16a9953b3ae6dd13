// Stand-in for the AMap search SDK's DistrictSearchQuery.
package com.amap.api.services.district;

public class DistrictSearchQuery {
    private String keywords;
    private boolean showBoundary;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setShowBoundary(boolean showBoundary) {
        // Stored but never read here; with it on, AMap fills each district item's boundary.
        this.showBoundary = showBoundary;
    }
}
