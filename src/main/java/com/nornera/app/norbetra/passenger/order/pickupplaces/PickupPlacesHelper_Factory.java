/*
 * Supplies PickupPlacesHelper objects to Dagger, building a new helper with the no-argument
 * constructor on every get() call.
 */
package com.nornera.app.norbetra.passenger.order.pickupplaces;

import dagger.internal.Factory;

public final class PickupPlacesHelper_Factory implements Factory<PickupPlacesHelper> {
  @Override
  public PickupPlacesHelper get() {
    return newInstance();
  }

  public static PickupPlacesHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PickupPlacesHelper newInstance() {
    return new PickupPlacesHelper();
  }

  /**
   * A nested holder class delays creating the single shared factory until create() first reads
   * INSTANCE, and class initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final PickupPlacesHelper_Factory INSTANCE =
        new PickupPlacesHelper_Factory();
  }
}
