/*
 * Names the brand and model of the car serving a ride.
 */
package com.nornera.api.taxi.ride;

public class PasRideCarInfo {
  public String brand;
  public String model;
}
