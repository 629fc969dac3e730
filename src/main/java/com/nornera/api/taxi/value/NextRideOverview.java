package com.nornera.api.taxi.value;

import java.util.Date;

/**
 * Represents a short summary of an order that follows the current ride.
 * <pre>
 *     This structure serves as information holder of parameters available in driver mode.
 */
public class NextRideOverview {
    public String id;
    /**
     * ETA of the first stop of the next order, not of the current ride.
     */
    public Date firstStopEta;
    public String firstStopPlaceName;
    public Contact contact;
}
