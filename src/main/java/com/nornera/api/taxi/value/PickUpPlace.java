/*
 * Named pickup area described by polygon geometry and a list of positions.
 */
package com.nornera.api.taxi.value;

import java.util.List;

public class PickUpPlace {
    public String id;
    public String name;
    public GeoPolygon geometry;
    public List<Position> points;
}
