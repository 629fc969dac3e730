package com.nornera.api.taxi.value;

/**
 * Represents leg (pickup, or dropoff) for one order.
 * <pre>
 *     If there are more than one LegOrder per order, its part of multi-stop leg
 */
public class LegOrder {
    public String id;
    public Position endLocation;
    /**
     * Leg kind as a String. Leg.LegKind holds the PICKUP, DROP_OFF and RETURN values.
     */
    public String kind;
}
