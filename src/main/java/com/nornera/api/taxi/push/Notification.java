package com.nornera.api.taxi.push;

/**
 * Model class for the push notification in public APIs.
 */
public class Notification {

  public static final String TYPE_NORMAL = "NORMAL";

  /**
   * Any string is accepted; NORMAL is the only constant defined here.
   */
  public String type;
  public String title;
  public String body;
  public String threadId;
}
