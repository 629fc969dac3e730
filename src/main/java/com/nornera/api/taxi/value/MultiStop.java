package com.nornera.api.taxi.value;

import java.util.List;

/**
 * The order of legs can differ from visiting order. legPlan gives the visiting sequence by leg ID.
 */
public class MultiStop {
    /**
     * Array of multi-stop legs.
     */
    public List<Leg> legs;
    /**
     * Internal system value. Enumeration of plan item IDs (leg IDs) in order defined by the itinerary visiting sequence
     */
    public String[] legPlan;
    /**
     * Internal system value.
     */
    public boolean returnIsPricedExtra;
    /**
     * ID of current active leg
     */
    public String currentLegId;
}
