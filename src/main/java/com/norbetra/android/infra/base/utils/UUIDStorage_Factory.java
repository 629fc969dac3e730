/*
 * Supplies UUIDStorage objects through Dagger's Factory interface and builds each one from a
 * Context taken from the held provider.
 */
package com.norbetra.android.infra.base.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UUIDStorage_Factory implements Factory<UUIDStorage> {
  private final Provider<Context> contextProvider;

  public UUIDStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UUIDStorage get() {
    // Nothing is cached here: each call resolves a Context and constructs a new UUIDStorage.
    return newInstance(contextProvider.get());
  }

  public static UUIDStorage_Factory create(Provider<Context> contextProvider) {
    return new UUIDStorage_Factory(contextProvider);
  }

  public static UUIDStorage newInstance(Context context) {
    return new UUIDStorage(context);
  }
}
