/*
 * Route measurement as an integer distance and period, with a quality level, a source label and
 * taxameter counters.
 */
package com.nornera.api.taxi.value;

public class RouteEstimate {

    public enum Quality {
        SPHERE,
        ROUTE,
        TRAFFIC
    }

    public int distance;

    public int period;

    public Quality quality;

    public String source;

    public TaxameterCounting taxameterCounting;

}
