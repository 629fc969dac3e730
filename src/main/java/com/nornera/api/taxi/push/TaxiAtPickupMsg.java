/*
 * OrderMsg with ride id, requested pickup Date, Car and driver phone number.
 */
package com.nornera.api.taxi.push;

import com.nornera.api.taxi.value.Car;

import java.util.Date;

public class TaxiAtPickupMsg extends OrderMsg {
  public String rideId;
  public Date requestedPickupAt;
  public Car car;
  public String driverPhoneNumber;
}
