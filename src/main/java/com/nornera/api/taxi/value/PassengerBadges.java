package com.nornera.api.taxi.value;

/**
 * List of badges specific for driver Gamification
 *
 */
public class PassengerBadges {
    /**
     * True if first ride of this passenger
     */
    public boolean firstRide;
    /**
     * True if frequent rider
     */
    public boolean frequentRider;
}
