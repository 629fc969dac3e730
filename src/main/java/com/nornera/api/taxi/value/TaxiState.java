/*
 * Driver-side state: taxi status, ride flags, current and next Ride entities, profile
 * completeness, acceptance and success scores, car and fleet.
 */
package com.nornera.api.taxi.value;

import com.nornera.api.taxi.entity.Ride;
import com.nornera.api.taxi.entity.Taxi;

import java.util.Set;

public class TaxiState {

    /**
     * The only offReason value defined in this class.
     */
    public static final String OFF_REASON_AUTO_OFF = "AUTO_OFF";
    public Taxi.Status status;
    /**
     * Primitive, so false when not set.
     */
    public boolean inRide;
    public boolean forceUpdateProfile;
    public Position orderToDestination;
    public Ride nextRide;
    public Set<String> missingProfileFields;
    public String profileState;
    public String offReason;
    /**
     * Boxed, so null stays distinct from a real 0, as with successScore.
     */
    public Integer acceptanceRate;
    public Integer successScore;
    public Car car;
    public Ride currentRide;


    public FleetDriver fleet;
    /**
     * Overview of the next future ride of the driver.
     */
    public NextRideOverview nextRideOverview;

    public boolean streetPickup;

}
