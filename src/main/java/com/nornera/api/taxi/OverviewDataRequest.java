/*
 * Carries pickup and destination positions, a requested pickup Date and one of three OrderType
 * values.
 */
package com.nornera.api.taxi;

import com.nornera.api.taxi.value.Position;

import java.util.Date;

/**
 * Request for ride overview data
 */
public class OverviewDataRequest {

    public enum OrderType {
        IMMEDIATE, SHORT_PREORDER, PREORDER;
    }

    public Position pickup;
    public Position destination;
    public Date requestedPickupAt;
    public OrderType orderType;
}
