// Stand-in for the AMap search SDK's Inputtips: keyword tips from the place file
// (com.amap.api.services.core.Places) instead of AMap's server. A place matches when its name
// contains the keyword; with the city limit on, only places of the query's city.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    /**
     * Answers from the local file, whereas AMap's requestInputtips asks its server and may throw
     * AMapException.
     */
    public List<Tip> requestInputtips() {
        List<Tip> tips = new ArrayList<>();
        String keyword = query.getKeyword() == null ? "" : query.getKeyword().trim();
        if (keyword.isEmpty()) {
            return tips;
        }
        for (Places.Place p : Places.all()) {
            if (!p.name.contains(keyword)) {
                continue;
            }
            if (query.getCityLimit() && !p.inCity(query.getCity())) {
                continue;
            }
            // A city is a tip without a POI id, as AMap gives for areas.
            tips.add(new Tip("poi".equals(p.kind) ? p.id : "", p.name, p.address, p.district, p.adcode, p.point));
        }
        return tips;
    }

    /** Answers on the main thread, after the caller has returned. */
    public void requestInputtipsAsyn() {
        final List<Tip> tips = requestInputtips();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetInputtips(tips, 1000);
            }
        });
    }
}
