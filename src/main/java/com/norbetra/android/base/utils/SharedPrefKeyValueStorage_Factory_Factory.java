/*
 * Produces SharedPrefKeyValueStorage.Factory objects, the nested factory type, not storage
 * instances themselves. Each get reads a Context from the stored provider and builds a new nested
 * factory from it.
 */
package com.norbetra.android.base.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedPrefKeyValueStorage_Factory_Factory implements Factory<SharedPrefKeyValueStorage.Factory> {
  private final Provider<Context> contextProvider;

  public SharedPrefKeyValueStorage_Factory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefKeyValueStorage.Factory get() {
    return newInstance(contextProvider.get());
  }

  public static SharedPrefKeyValueStorage_Factory_Factory create(
      Provider<Context> contextProvider) {
    return new SharedPrefKeyValueStorage_Factory_Factory(contextProvider);
  }

  // Returns the nested factory; building actual storage is left to that factory's own methods.
  public static SharedPrefKeyValueStorage.Factory newInstance(Context context) {
    return new SharedPrefKeyValueStorage.Factory(context);
  }
}
