package com.nornera.api.taxi.value;

/**
 * A position of taxi driver.
 * <pre>
 *     See Coordinates for detail.
 * </pre>
 * {@link Coordinates}
 */
public class Position extends Coordinates {
    /**
     * Boxed, so null means there is no bearing rather than a zero bearing.
     */
    public Double bearing;
    public Integer precision;
    /**
     * Name of the place
     */
    public String placeName;
    public String id;
    public String lang;
}
