package com.nornera.api.taxi.value;

import java.math.BigDecimal;
import java.util.List;

/**
 * Holds information about passengers.
 *
 * @noinspection All
 */
public class Passenger {
    /**
     * current passenger rating info
     */
    public Rating rating;
    /**
     * Data structure associated with passenger
     */
    public RideParams rideParams;
    /**
     * List of badges specific for driver Gamification
     */
    public PassengerBadges badges;
    /**
     * Calculated Rating (between 0 and 5) basing on algorithm
     */
    public BigDecimal calculatedRating;
    /**
     * City configured for passenger
     */
    public CityInfo city;
    /**
     * IDs of blacklisted taxis. A null list and an empty list are separate states.
     */
    public List<String> taxiBlacklist;
}
