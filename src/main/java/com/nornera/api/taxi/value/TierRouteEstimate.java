/*
 * Estimate for one tier: an availability flag, a price range, arrival and ride durations, and an
 * array of driver positions.
 */
package com.nornera.api.taxi.value;

public class TierRouteEstimate {
    public String tierId;
    public boolean anyDriversAvailable;
    public RouteRangeEstimation priceRange;
    public int arrivalDuration;

    public int rideDuration;

    public DriverPosition[] driverPositions;
}
