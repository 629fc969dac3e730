package com.nornera.api.taxi.value;

import com.nornera.api.taxi.entity.Ride;

import java.util.Date;

/**
 * Object represents passenger state data available in PAS API.
 *
 */
public class PassengerStateCheck {
    /**
     * Values for status, compared as Strings. PANIC is a separate state from NOT_OK.
     */
    public static final String OK = "OK";
    public static final String NOT_OK = "NOT_OK";
    public static final String PANIC = "PANIC";

    /**
     * Current state of a ride
     */
    public Ride.State rideState;
    public String status;
    public Date arrivalStartAt;
    public TracePoint taxiPosition;
    /**
     * taximeter data, may be nullable
     */
    public TaxameterInfo taxameter;
    /**
     * payment state
     */
    public Payment.State paymentState;
}
