/*
 * One part of an address, in long and short form, with type tags.
 */
package com.nornera.api.taxi.v3;

public class AddressComponents {
    public String longName;
    public String shortName;
    public String[] types;
}
