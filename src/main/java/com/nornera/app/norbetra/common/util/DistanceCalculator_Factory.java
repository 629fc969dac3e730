/*
 * Produces a new DistanceCalculator on each get and needs no dependencies, so create always
 * returns one shared factory.
 */
package com.nornera.app.norbetra.common.util;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DistanceCalculator_Factory implements Factory<DistanceCalculator> {
  @Override
  public DistanceCalculator get() {
    return newInstance();
  }

  public static DistanceCalculator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DistanceCalculator newInstance() {
    return new DistanceCalculator();
  }

  // The holder defers building the shared instance until create first touches it, and class
  // initialization runs only once.
  private static final class InstanceHolder {
    private static final DistanceCalculator_Factory INSTANCE = new DistanceCalculator_Factory();
  }
}
