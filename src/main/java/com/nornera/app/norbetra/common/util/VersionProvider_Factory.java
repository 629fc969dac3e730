/*
 * Implements Dagger's Factory for VersionProvider: get() pulls a Context from the stored provider
 * and builds a new VersionProvider on each call. The static create wraps a Context provider in a
 * factory, and newInstance constructs the object directly from a Context.
 */
package com.nornera.app.norbetra.common.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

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
