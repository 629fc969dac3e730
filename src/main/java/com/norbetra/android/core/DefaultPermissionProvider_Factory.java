/*
 * Creates a new DefaultPermissionProvider on every get() from a Context, which is fetched from the
 * injected provider at each call.
 */
package com.norbetra.android.core;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultPermissionProvider_Factory implements Factory<DefaultPermissionProvider> {
  private final Provider<Context> contextProvider;

  public DefaultPermissionProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultPermissionProvider get() {
    // The provider is asked for the Context every time, so no Context is kept inside the factory.
    return newInstance(contextProvider.get());
  }

  public static DefaultPermissionProvider_Factory create(Provider<Context> contextProvider) {
    return new DefaultPermissionProvider_Factory(contextProvider);
  }

  public static DefaultPermissionProvider newInstance(Context context) {
    // Builds the permission provider straight from a Context the caller already has.
    return new DefaultPermissionProvider(context);
  }
}
