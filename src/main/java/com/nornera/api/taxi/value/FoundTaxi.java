package com.nornera.api.taxi.value;

import java.util.List;

/**
 * Represents a taxi found in the vicinity of passenger.
 * <pre>
 *  Small footprint object to display available taxis on the map.
 * </pre>
 */
public class FoundTaxi {
    public Position position;
    public String id;
    /**
     * Holds tier IDs rather than full tier objects, which keeps the map payload small.
     */
    public List<String> tierIds;
}
