/*
 * Builds RideAlertsHolder objects for Dagger with no dependencies, and all callers share one
 * factory instance.
 */
package com.norbetra.android.core.ride.cancel;

import dagger.internal.Factory;

public final class RideAlertsHolder_Factory implements Factory<RideAlertsHolder> {
  @Override
  public RideAlertsHolder get() {
    // Each call returns a new holder, so a scope must be applied elsewhere if holders are to be
    // shared.
    return newInstance();
  }

  public static RideAlertsHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RideAlertsHolder newInstance() {
    return new RideAlertsHolder();
  }

  private static final class InstanceHolder {
    static final RideAlertsHolder_Factory INSTANCE = new RideAlertsHolder_Factory();
  }
}
