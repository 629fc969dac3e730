/*
 * Plain record that links a driver id to a fleet id, a selected car and status text.
 */
package com.nornera.api.taxi.value;

public class FleetDriver {
    public String id;
    public String fleetId;
    public Car selectedCar;
    public String status;

    /**
     * These are the status names defined here; status is a plain String, so nothing in this class
     * limits it to them.
     */
    public static final String PENDING = "PENDING";
    public static final String DISMISSED = "DISMISSED";
    public static final String DECLINED = "DECLINED";
    public static final String CONFIRMED = "CONFIRMED";
    public String state;
}
