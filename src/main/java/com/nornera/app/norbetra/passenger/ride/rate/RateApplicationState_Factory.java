/*
 * Supplies RateApplicationState objects, which need no dependencies: one shared factory serves
 * every caller, while get() builds a new state each call.
 */
package com.nornera.app.norbetra.passenger.ride.rate;

import dagger.internal.Factory;

public final class RateApplicationState_Factory implements Factory<RateApplicationState> {
  @Override
  public RateApplicationState get() {
    return newInstance();
  }
  public static RateApplicationState_Factory create() {
    return InstanceHolder.INSTANCE;
  }
  public static RateApplicationState newInstance() {
    return new RateApplicationState();
  }
  /**
   * The holder class defers creating the shared factory until create() first runs, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final RateApplicationState_Factory INSTANCE = new RateApplicationState_Factory();
  }
}
