/*
 * A point as latitude and longitude; unlike v3 Location it names the second field lon.
 */
package com.nornera.api.taxi.value;

public class Coordinates {
  public double lat;
  public double lon;

}
