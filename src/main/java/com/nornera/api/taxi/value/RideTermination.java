/*
 * Holds a single free-text comment for a ride termination.
 */
package com.nornera.api.taxi.value;

public class RideTermination {

    public String comment;
}
