/*
 * Supplies UUIDStorage objects for injection. Each get takes a Context from the stored provider
 * and passes it to newInstance, which calls the UUIDStorage constructor.
 */
package com.norbetra.android.base.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UUIDStorage_Factory implements Factory<UUIDStorage> {
  private final Provider<Context> contextProvider;

  public UUIDStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UUIDStorage get() {
    return newInstance(contextProvider.get());
  }

  // Only stores the provider; the context is read later, on each get.
  public static UUIDStorage_Factory create(Provider<Context> contextProvider) {
    return new UUIDStorage_Factory(contextProvider);
  }

  public static UUIDStorage newInstance(Context context) {
    return new UUIDStorage(context);
  }
}
