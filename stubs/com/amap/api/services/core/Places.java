// Part of the AMap search stand-ins (not an AMap class): the small place file they search, read
// from the setting "amap.places" (system property, a path; default stubs/amap-places.tsv).
package com.amap.api.services.core;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public final class Places {
    public static final class Place {
        public String kind, id, name, address, province, city, cityCode, adcode, district, township;
        public LatLonPoint point;

        /** True when the text names this place's city by name, city code or adcode. */
        public boolean inCity(String text) {
            return text != null && (text.equals(cityCode) || text.equals(adcode)
                    || city.startsWith(text) || text.startsWith(city));
        }
    }

    private static List<Place> places;

    private Places() {
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            List<Place> list = new ArrayList<>();
            try {
                for (String line : Files.readAllLines(Paths.get(System.getProperty("amap.places", "stubs/amap-places.tsv")), StandardCharsets.UTF_8)) {
                    String[] f = line.split("\t");
                    if (line.startsWith("#") || f.length < 12) {
                        continue;
                    }
                    Place p = new Place();
                    p.kind = f[0];
                    p.id = f[1];
                    p.name = f[2];
                    p.address = f[3];
                    p.province = f[4];
                    p.city = f[5];
                    p.cityCode = f[6];
                    p.adcode = f[7];
                    p.district = f[8];
                    p.township = f[9];
                    p.point = new LatLonPoint(Double.parseDouble(f[10]), Double.parseDouble(f[11]));
                    list.add(p);
                }
            } catch (IOException e) {
                throw new IllegalStateException("place file of the AMap stand-in not readable", e);
            }
            places = list;
        }
        return places;
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a.getLatitude()))
                * Math.cos(Math.toRadians(b.getLatitude())) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.asin(Math.sqrt(h));
    }
}
