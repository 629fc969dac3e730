/*
 * Bundles the data for paying one ride: country and region, the ride id and entity, the amount,
 * and the passenger and driver ids.
 */
package com.nornera.api.taxi.value;

import com.nornera.api.taxi.entity.Ride;

public class RidePaymentCtx {

    public String country;

    public String region;

    public String rideId;

    public Ride ride;

    public Money amount;

    public String passengerId;

    public String driverId;

}
