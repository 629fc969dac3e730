/*
 * Creates ShowPermissionDialogHolder objects through the no-argument constructor, and shares a
 * single stateless factory instance through a lazily loaded holder class.
 */
package com.nornera.app.norbetra.passenger.order.pickup.nolocation;

import com.nornera.app.norbetra.passenger.order.pickup.nolocation.LocationPermissionsViewModel.ShowPermissionDialogHolder;

import dagger.internal.Factory;

public final class LocationPermissionsViewModel_ShowPermissionDialogHolder_Factory implements Factory<ShowPermissionDialogHolder> {
  @Override
  public ShowPermissionDialogHolder get() {
    return newInstance();
  }

  public static LocationPermissionsViewModel_ShowPermissionDialogHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShowPermissionDialogHolder newInstance() {
    return new ShowPermissionDialogHolder();
  }

  /**
   * The JVM initializes this class once, on the first create call, so every caller gets the same
   * factory object.
   */
  private static final class InstanceHolder {
    private static final LocationPermissionsViewModel_ShowPermissionDialogHolder_Factory INSTANCE = new LocationPermissionsViewModel_ShowPermissionDialogHolder_Factory();
  }
}
