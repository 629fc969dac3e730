/*
 * Carries ride and arrival durations, one overall price range and a list of per-tier estimates.
 */
package com.nornera.api.taxi.value;

import java.util.List;

public class RideEstimate {

    public int rideDuration;
    public int arrivalDuration;
    public RouteRangeEstimation priceRange;
    public List<TierRouteEstimate> tierRouteEstimates;
}
