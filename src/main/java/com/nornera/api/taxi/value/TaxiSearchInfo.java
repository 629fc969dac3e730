/*
 * Result of a taxi search: counts, quickest arrival, pre-order settings, found taxis, points of
 * interest, an ordering flag and a renewal interval.
 */
package com.nornera.api.taxi.value;

import java.util.List;

public class TaxiSearchInfo {

    public Integer available;
    public Integer limit;

    public Integer quickestArrival;
    public PreOrderConfig preOrder;
    public List<FoundTaxi> taxis;
    public List<Poi> pois;
    /**
     * Primitive, so it reads false when never set.
     */
    public boolean allowOrdering;
    public Integer renewalInterval;
}
