/*
 * Carries a single field, the requested pickup time, for updating a preorder.
 */
package com.nornera.api.taxi.ride;

import java.util.Date;

public class PasPreOrderUpdate {
  public Date requestedPickupAt;
}
