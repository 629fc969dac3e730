/*
 * A paged set of address results, adding items to Collection's counters.
 */
package com.nornera.api.taxi.v3;

public class AddressCollection extends Collection {
    public AddressItem[] items;
}
