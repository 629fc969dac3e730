/*
 * Plain holder that pairs an id with a car.
 */
package com.nornera.api.taxi.value;

public class FleetCar {
    public String id;
    public Car car;
}
