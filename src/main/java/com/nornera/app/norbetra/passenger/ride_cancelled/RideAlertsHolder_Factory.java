/*
 * Hands out a new RideAlertsHolder on each get(), through one shared factory that needs no
 * dependencies.
 */
package com.nornera.app.norbetra.passenger.ride_cancelled;

import dagger.internal.Factory;

public final class RideAlertsHolder_Factory implements Factory<RideAlertsHolder> {
  @Override
  public RideAlertsHolder get() {
    return newInstance();
  }

  public static RideAlertsHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RideAlertsHolder newInstance() {
    return new RideAlertsHolder();
  }

  /**
   * The JVM loads this holder on the first create() call, building the single factory lazily and
   * once.
   */
  private static final class InstanceHolder {
    private static final RideAlertsHolder_Factory INSTANCE = new RideAlertsHolder_Factory();
  }
}
