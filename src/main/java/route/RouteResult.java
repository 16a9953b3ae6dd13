/*
 * An immutable pair of the start and end map markers of a drawn route. Keeping them lets the
 * caller change or remove them later.
 */
package route;

import com.amap.api.maps.model.Marker;

/**
 * A route drawn on the map by util.RouteHelper: its start and end markers.
 */
public class RouteResult {
    /**
     * Either marker may be null, since the constructor stores whatever it is given.
     */
    private final Marker startMarker;
    private final Marker endMarker;

    public RouteResult(Marker startMarker, Marker endMarker) {
        this.startMarker = startMarker;
        this.endMarker = endMarker;
    }

    public Marker getStartMarker() {
        return startMarker;
    }

    public Marker getEndMarker() {
        return endMarker;
    }
}
