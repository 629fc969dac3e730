package com.nornera.api.taxi.value;

import com.nornera.api.taxi.entity.Ride;

import java.util.Date;

/**
 * Represents passenger client state of a ride.
 *
 */
public class PassengerClientState {
    /**
     * Time of this client-side snapshot. rideState and paymentState are enums from Ride and
     * Payment.
     */
    public Date timestamp;
    public String rideId;
    public Ride.State rideState;
    public Payment.State paymentState;
    public TracePoint position;
}
