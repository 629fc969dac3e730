/*
 * Lighter status view: taxi status, the current Ride and an AmberInfo object.
 */
package com.nornera.api.taxi.value;

import com.nornera.api.taxi.entity.Ride;
import com.nornera.api.taxi.entity.Taxi;

public class TaxiStatus {

    public Taxi.Status status;
    public Ride currentRide;
    public AmberInfo amberInfo;
}
