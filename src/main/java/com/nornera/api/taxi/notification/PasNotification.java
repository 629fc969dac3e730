package com.nornera.api.taxi.notification;

/**
 * Model class for the push notification in public APIs.
 */
public class PasNotification {

  public String title;
  public String body;
  public String threadId;
  /**
   * Timeout is a string, not a number; no unit or format is enforced here.
   */
  public String timeout;
}
