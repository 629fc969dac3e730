/*
 * Supplies PickupPlacesMapController instances to Dagger; one shared factory object serves all
 * requests, and each get builds a new controller with no arguments.
 */
package com.norbetra.android.pas.feature.order.pickupplaces;

import dagger.internal.Factory;

public final class PickupPlacesMapController_Factory implements Factory<PickupPlacesMapController> {
  @Override
  public PickupPlacesMapController get() {
    return newInstance();
  }

  public static PickupPlacesMapController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PickupPlacesMapController newInstance() {
    return new PickupPlacesMapController();
  }

  private static final class InstanceHolder {
    /**
     * Created when the holder class is first loaded, which happens at the first create call.
     */
    private static final PickupPlacesMapController_Factory INSTANCE = new PickupPlacesMapController_Factory();
  }
}
