/*
 * Dagger factory for GoogleApiAvailabilityProvider: create() returns one shared factory from a
 * lazily loaded holder class, while get() builds a new provider object on every call.
 */
package com.nornera.app.norbetra.common;

import dagger.internal.Factory;

public final class GoogleApiAvailabilityProvider_Factory implements Factory<GoogleApiAvailabilityProvider> {
  @Override
  public GoogleApiAvailabilityProvider get() {
    return newInstance();
  }

  public static GoogleApiAvailabilityProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleApiAvailabilityProvider newInstance() {
    return new GoogleApiAvailabilityProvider();
  }

  /**
   * INSTANCE is built only when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final GoogleApiAvailabilityProvider_Factory INSTANCE = new GoogleApiAvailabilityProvider_Factory();
  }
}
