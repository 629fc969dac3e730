/*
 * Supplies instances of the nested SharedPrefKeyValueStorage.Factory type, which is itself a
 * factory, from a Context provider, so the name ends in Factory twice.
 */
package com.norbetra.android.infra.base.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefKeyValueStorage_Factory_Factory implements Factory<SharedPrefKeyValueStorage.Factory> {
  private final Provider<Context> contextProvider;

  public SharedPrefKeyValueStorage_Factory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefKeyValueStorage.Factory get() {
    // Fetches a Context on every call and builds a new nested factory from it.
    return newInstance(contextProvider.get());
  }

  public static SharedPrefKeyValueStorage_Factory_Factory create(Provider<Context> contextProvider) {
    return new SharedPrefKeyValueStorage_Factory_Factory(contextProvider);
  }

  public static SharedPrefKeyValueStorage.Factory newInstance(Context context) {
    return new SharedPrefKeyValueStorage.Factory(context);
  }
}
