/*
 * Yields a new RateApplicationState on every get, with no inputs. The factory itself is a single
 * instance reached through create and held in a nested class, so it is built only when first
 * requested.
 */
package com.norbetra.android.core.order;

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

  private static final class InstanceHolder {
    static final RateApplicationState_Factory INSTANCE = new RateApplicationState_Factory();
  }
}
