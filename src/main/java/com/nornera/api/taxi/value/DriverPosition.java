package com.nornera.api.taxi.value;

/**
 * Represents driver with position
 */
public class DriverPosition {
    /**
     * Identifier paired with the position below. Either one can be null.
     */
    public String id;
    public Position position;
}
