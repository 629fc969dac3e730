/*
 * Holds a list of rides together with a cursor string.
 */
package com.nornera.api.taxi.ride;

import java.util.List;

public class PasRides {
  public String cursor;
  public List<PasRide> rides;
}
