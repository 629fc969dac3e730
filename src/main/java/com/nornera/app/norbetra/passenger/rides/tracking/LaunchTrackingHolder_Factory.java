/*
 * Hands Dagger a shared, dependency-free factory that builds a new LaunchTrackingHolder on every
 * get() call.
 */
package com.nornera.app.norbetra.passenger.rides.tracking;

import dagger.internal.Factory;

public final class LaunchTrackingHolder_Factory implements Factory<LaunchTrackingHolder> {
  @Override
  public LaunchTrackingHolder get() {
    return newInstance();
  }

  public static LaunchTrackingHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LaunchTrackingHolder newInstance() {
    return new LaunchTrackingHolder();
  }

  /**
   * INSTANCE is built once, when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final LaunchTrackingHolder_Factory INSTANCE = new LaunchTrackingHolder_Factory();
  }
}
