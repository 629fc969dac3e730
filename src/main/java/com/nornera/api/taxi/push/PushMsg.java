package com.nornera.api.taxi.push;

import java.util.Date;

/**
 * A PushMsg is the base class for all messages sent from the server to the application via the push infrastructure.
 *
 * The frontend tries to detect messages that it had already seen via generating timestamp based id's out of the "Date" field.
 */
public class PushMsg {

  public Notification notification;
  public Date timestamp;

  /**
   * Getter for identifier of message.
   *
   * @return build identifier from the timestamp of the message and its name of class.
   */
  public String getId() {
    // Without a timestamp no id is built, so such messages cannot be deduplicated.
    if (timestamp != null) {
      // An OfferMsg whose getTime() is 1500 gives "OfferMsg1500"; the same class in the same
      // millisecond collides.
      return getClass().getSimpleName() + timestamp.getTime();
    }
    return null;
  }
}
