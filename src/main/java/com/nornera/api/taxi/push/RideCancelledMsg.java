/*
 * OrderMsg with ride id, requested pickup Date, a cancelledBy string, the Car and CancelInfo.
 */
package com.nornera.api.taxi.push;

import com.nornera.api.taxi.value.CancelInfo;
import com.nornera.api.taxi.value.Car;

import java.util.Date;

public class RideCancelledMsg extends OrderMsg {

  public String rideId;
  public Date requestedPickupAt;
  public String cancelledBy;
  public Car car;
  public CancelInfo cancelInfo;
}
