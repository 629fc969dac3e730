/*
 * Provides a UUIDStorage built from an Android Context. create stores the context provider, and
 * each get() resolves it and constructs a new UUIDStorage through newInstance.
 */
package com.norbetra.android.core.persistence.preferences;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UUIDStorage_Factory implements Factory<UUIDStorage> {
  private final Provider<Context> contextProvider;

  public UUIDStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UUIDStorage get() {
    return newInstance(contextProvider.get());
  }

  public static UUIDStorage_Factory create(Provider<Context> contextProvider) {
    return new UUIDStorage_Factory(contextProvider);
  }

  public static UUIDStorage newInstance(Context context) {
    return new UUIDStorage(context);
  }
}
