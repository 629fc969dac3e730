/*
 * Pas push message that adds a rideSharingUrl to the PasPushMsg fields.
 */
package com.nornera.api.taxi.notification;

public class PasDeliveryRecipientTrackingMsg extends PasPushMsg {

  public String rideSharingUrl;
}
