/*
 * Reduced form holding only the available flag, as a primitive boolean.
 */
package com.nornera.api.taxi.value;

public class CollectOnDeliveryAvailabilityInfo {

  public boolean available;
}
