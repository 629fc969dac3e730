/*
 * Latitude and longitude as doubles, plus id, language, address and title strings.
 */
package com.nornera.api.taxi;

public class GeoPoint {
    
    public String id;
    public double lat;
    public double lon;
    public String lang;
    public String address;
    public String title;
}
