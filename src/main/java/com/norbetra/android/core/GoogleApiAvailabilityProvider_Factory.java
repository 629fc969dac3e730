/*
 * Creates a new GoogleApiAvailabilityProvider on every get() with its no-argument constructor;
 * nothing needs to be injected.
 */
package com.norbetra.android.core;

import dagger.internal.Factory;

public final class GoogleApiAvailabilityProvider_Factory implements Factory<GoogleApiAvailabilityProvider> {
  @Override
  public GoogleApiAvailabilityProvider get() {
    return newInstance();
  }

  public static GoogleApiAvailabilityProvider_Factory create() {
    // The factory holds no dependencies, so every call returns one shared factory, created when
    // the holder class loads.
    return InstanceHolder.INSTANCE;
  }

  public static GoogleApiAvailabilityProvider newInstance() {
    // Each call creates a separate provider object.
    return new GoogleApiAvailabilityProvider();
  }

  private static final class InstanceHolder {
    static final GoogleApiAvailabilityProvider_Factory INSTANCE = new GoogleApiAvailabilityProvider_Factory();
  }
}
