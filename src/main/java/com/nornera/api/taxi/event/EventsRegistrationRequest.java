/*
 * Request payload with two identifier strings, advertisingId and appsFlyerId.
 */
package com.nornera.api.taxi.event;

public class EventsRegistrationRequest {

  public String advertisingId;
  public String appsFlyerId;
}
