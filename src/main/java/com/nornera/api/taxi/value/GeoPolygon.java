package com.nornera.api.taxi.value;

import java.util.List;

/**
 * Represents geometry object for Geo-JSON calls
 */
public class GeoPolygon {
    /**
     * GeoJSON geometry type name, for example Polygon. The points hold its coordinates.
     */
    public String type;
    public List<Coordinates> points;
}
