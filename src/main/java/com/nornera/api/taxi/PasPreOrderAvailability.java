package com.nornera.api.taxi;

/**
 * Describes whether or not a certain ride is available to place as a preorder.
 */
public class PasPreOrderAvailability {
    public enum PreOrderAvailabilityType {
        /**
         * minimalDistanceMeters is an Integer; check for SHORT_RIDE before unboxing it, or a null
         * value throws.
         */
        AVAILABLE, NOT_AVAILABLE, NO_DESTINATION, SHORT_RIDE, UNSUPPORTED_DESTINATION;
    }

    /** Type of availability. */
    public PreOrderAvailabilityType type;

    /** This field is set if {@link PreOrderAvailabilityType#SHORT_RIDE} is chosen. */
    public Integer minimalDistanceMeters;
}
