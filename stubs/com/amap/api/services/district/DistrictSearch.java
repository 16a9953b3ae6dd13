// Stand-in for the AMap search SDK's DistrictSearch: finds the cities of the place file
// (com.amap.api.services.core.Places) whose name, city code or adcode matches the keywords.
package com.amap.api.services.district;

import android.content.Context;

import com.amap.api.services.core.Places;

import java.util.ArrayList;

public class DistrictSearch {
    private DistrictSearchQuery query;

    public DistrictSearch(Context context) {
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    /**
     * Searches the local file and returns at once, whereas AMap's searchDistrict queries its
     * server.
     */
    public DistrictResult searchDistrict() {
        ArrayList<DistrictItem> items = new ArrayList<>();
        String keywords = query == null ? null : query.getKeywords();
        for (Places.Place p : Places.all()) {
            if ("city".equals(p.kind) && keywords != null && !keywords.isEmpty() && p.inCity(keywords)) {
                items.add(new DistrictItem(p.city, p.cityCode, p.adcode, p.point));
            }
        }
        return new DistrictResult(items);
    }
}
