/*
 * Names a city with its state, country code and position.
 */
package com.nornera.api.taxi.value;

public class CityInfo {
  public String city;
  public String state;
  public String countryCode;
  public Position location;
}
