/*
 * Input for a route estimate: endpoints, order type, requested pickup time, a list of route
 * positions and a flag for including a price range.
 */
package com.nornera.api.taxi.value;

import java.util.Date;
import java.util.List;

public class RouteEstimationRequest {
    public Position pickup;
    public Position destination;
    public OrderType orderType;
    public Date requestedPickupAt;
    public List<Position> route;
    /**
     * Boxed, so null is possible and distinct from false.
     */
    public Boolean includePriceRange;

    public enum OrderType {
        IMMEDIATE, SHORT_PREORDER, PREORDER
    }
}
