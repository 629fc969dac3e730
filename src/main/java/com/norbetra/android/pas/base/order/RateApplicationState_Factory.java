/*
 * Supplies RateApplicationState objects to Dagger. get() and newInstance each construct a new
 * state with no arguments, so this factory shares no state between calls.
 */
package com.norbetra.android.pas.base.order;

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
   * Holds the one shared factory, which is created when create() is first called.
   */
  private static final class InstanceHolder {
    private static final RateApplicationState_Factory INSTANCE = new RateApplicationState_Factory();
  }
}
