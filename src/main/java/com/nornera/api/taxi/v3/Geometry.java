/*
 * Wraps the lat/lng location of an address item.
 */
package com.nornera.api.taxi.v3;

public class Geometry {
    public Location location;
}
