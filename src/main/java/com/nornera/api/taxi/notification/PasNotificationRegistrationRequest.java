package com.nornera.api.taxi.notification;

/**
 * Represent the API request object for the push notification registration.
 */
public class PasNotificationRegistrationRequest {

  /**
   * Token is an opaque string; no format check happens in this class.
   */
  public String token;
}
