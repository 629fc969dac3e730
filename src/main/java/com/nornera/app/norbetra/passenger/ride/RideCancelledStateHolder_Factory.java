/*
 * Dagger factory for RideCancelledStateHolder, which takes no constructor arguments.
 */
package com.nornera.app.norbetra.passenger.ride;

import dagger.internal.Factory;

public final class RideCancelledStateHolder_Factory implements Factory<RideCancelledStateHolder> {
  @Override
  public RideCancelledStateHolder get() {
    return newInstance();
  }

  public static RideCancelledStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RideCancelledStateHolder newInstance() {
    return new RideCancelledStateHolder();
  }

  /**
   * The holder class delays creating the shared factory until create() first touches it, relying
   * on class initialization, which the JVM runs once.
   */
  private static final class InstanceHolder {
    private static final RideCancelledStateHolder_Factory INSTANCE = new RideCancelledStateHolder_Factory();
  }
}
