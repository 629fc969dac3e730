package com.nornera.api.taxi.value;

/**
 * The interval fields are primitive ints that default to 0. minimalDistance is boxed and can be
 * null.
 */
public class PreOrderConfig {
    /**
     * Time zone of the city in which current application is configured (eg. "Europe/Prague").
     */
    public String timeZone;
    /**
     * Interval that defines allowed front time for which passenger may request pickup.
     */
    public int allowedBeforeInterval;
    /**
     * Interval that defines allowed ahead-front time for which passenger may request pickup.
     */
    public int allowedAfterInterval;
    /**
     * Minimal distance to preOrder passenger's ride.
     */
    public Integer minimalDistance;
}
