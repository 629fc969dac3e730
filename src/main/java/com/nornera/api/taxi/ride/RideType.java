/*
 * Tells whether a ride is a taxi trip or a delivery.
 */
package com.nornera.api.taxi.ride;

public enum RideType {
  TAXI, DELIVERY
}
