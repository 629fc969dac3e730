package com.nornera.api.taxi.value;

import java.util.List;

/**
 * Itinerary of a driver
 */
public class Itinerary {
    /**
     * List of all order legs sorted by driving route.
     */
    public List<LegOrder> legs;
}
