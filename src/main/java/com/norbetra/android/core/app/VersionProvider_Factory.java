/*
 * Builds VersionProvider objects for Dagger, each wrapping the Android Context taken from the
 * stored provider when get is called. The constructor and create only keep the provider, and
 * newInstance takes a Context directly.
 */
package com.norbetra.android.core.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VersionProvider_Factory implements Factory<VersionProvider> {
  private final Provider<Context> contextProvider;

  public VersionProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VersionProvider get() {
    return newInstance(contextProvider.get());
  }

  public static VersionProvider_Factory create(Provider<Context> contextProvider) {
    return new VersionProvider_Factory(contextProvider);
  }

  public static VersionProvider newInstance(Context context) {
    return new VersionProvider(context);
  }
}
