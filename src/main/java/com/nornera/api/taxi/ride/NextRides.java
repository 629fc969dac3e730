/*
 * Pairs a count of upcoming rides with details of the next one.
 */
package com.nornera.api.taxi.ride;

public class NextRides {

  public int upcomingRides;
  public PasNextRide next;

}
