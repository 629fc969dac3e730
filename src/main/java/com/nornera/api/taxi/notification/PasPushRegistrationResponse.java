package com.nornera.api.taxi.notification;

/**
 * Represent the API response for the push notification registration.
 */
public class PasPushRegistrationResponse {


  /**
   * Identifier returned on registration; null when the response carries none.
   */
  public String mqttPushId;

}
