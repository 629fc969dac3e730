/*
 * Provides SharedPrefKeyValueStorage.Factory, the nested factory type, from an Android Context.
 * What this class constructs is the nested Factory, not a storage. Each get() resolves the Context
 * and returns a new nested factory.
 */
package com.norbetra.android.core.persistence.preferences;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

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

  public static SharedPrefKeyValueStorage.Factory newInstance(Context context) {
    // The nested class is instantiated directly with the resolved Context as its only argument.
    return new SharedPrefKeyValueStorage.Factory(context);
  }
}
