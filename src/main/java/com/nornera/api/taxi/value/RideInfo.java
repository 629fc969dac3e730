/*
 * Snapshot of one ride: a string state, pickup and destination, info on both parties, timestamped
 * drop-off, taxi and passenger positions, and a short URL.
 */
package com.nornera.api.taxi.value;

public class RideInfo {

    public String state;
    public Position pickup;
    public Position destination;
    /**
     * Refers to the top-level TaxiInfo, not the nested one in RideHistory.
     */
    public TaxiInfo taxiInfo;
    public PassengerInfo passengerInfo;
    public TracePoint dropOffPos;
    public TracePoint taxiPos;
    public TracePoint passengerPos;
    public String shortUrl;
}
