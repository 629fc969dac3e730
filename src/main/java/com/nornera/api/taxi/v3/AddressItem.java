/*
 * One address result with title, address texts, components and geometry.
 */
package com.nornera.api.taxi.v3;

public class AddressItem {
    public String title;
    public String address;
    public String formattedAddress;
    public AddressComponents[] addressComponents;
    public Geometry geometry;
}
