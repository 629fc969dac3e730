/*
 * Implements Dagger's Factory for RideDetailNavigationHolder, which needs no dependencies; every
 * get() builds a new instance.
 */
package com.nornera.app.norbetra.passenger.rides.tracking;

import dagger.internal.Factory;

public final class RideDetailNavigationHolder_Factory implements Factory<RideDetailNavigationHolder> {
  @Override
  public RideDetailNavigationHolder get() {
    return newInstance();
  }

  public static RideDetailNavigationHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RideDetailNavigationHolder newInstance() {
    return new RideDetailNavigationHolder();
  }

  /**
   * The single factory instance is created the first time create() touches this holder class.
   * Because the factory keeps no state, one shared instance can serve every caller.
   */
  private static final class InstanceHolder {
    private static final RideDetailNavigationHolder_Factory INSTANCE = new RideDetailNavigationHolder_Factory();
  }
}
