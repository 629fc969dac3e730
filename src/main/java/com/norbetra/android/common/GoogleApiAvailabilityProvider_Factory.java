/*
 * Builds a new GoogleApiAvailabilityProvider on every get(). create() always hands back the same
 * factory object.
 */
package com.norbetra.android.common;

import dagger.internal.Factory;

public final class GoogleApiAvailabilityProvider_Factory
    implements Factory<GoogleApiAvailabilityProvider> {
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
   * The holder class is initialized only when create() first reads INSTANCE, and JVM class
   * initialization makes that one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final GoogleApiAvailabilityProvider_Factory INSTANCE =
        new GoogleApiAvailabilityProvider_Factory();
  }
}
