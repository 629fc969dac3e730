/*
 * Lists the ride states that PasRide and PasNextRide report, including cancelled and stored ones.
 */
package com.nornera.api.taxi.ride;

public enum PasRideStatus {
    SCHEDULED,
    IN_SEARCHING,
    ARRIVAL,
    WAITING,
    POB,
    CANCELLED,
    UNDELIVERED,
    DRIVER_NOT_FOUND,
    FINISHED,
    STORING,
    STORED
}
