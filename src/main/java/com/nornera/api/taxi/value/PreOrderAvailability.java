/*
 * Pre-order availability result made of a type string and a minimal distance.
 */
package com.nornera.api.taxi.value;

public class PreOrderAvailability {
    /**
     * Named type values; type is a plain String, so other text is not rejected here.
     */
    public static final String AVAILABLE = "AVAILABLE";
    public static final String NOT_AVAILABLE = "NOT_AVAILABLE";
    public static final String UNSUPPORTED_DESTINATION = "UNSUPPORTED_DESTINATION";
    public static final String NO_DESTINATION = "NO_DESTINATION";
    public static final String SHORT_RIDE = "SHORT_RIDE";
    public String type;
    public int minimalDistance;
}
