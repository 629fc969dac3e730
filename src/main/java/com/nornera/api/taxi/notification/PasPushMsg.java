/*
 * Base for the Pas push messages: occurrence time, push id and PasNotification, each nullable.
 */
package com.nornera.api.taxi.notification;

import java.util.Date;

public class PasPushMsg {

  public Date occurredAt;
  public String pushId;
  public PasNotification notification;
}
