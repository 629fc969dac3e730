/*
 * A point as latitude and longitude in double precision.
 */
package com.nornera.api.taxi.v3;

public class Location {
    public double lat;
    public double lng;
}
