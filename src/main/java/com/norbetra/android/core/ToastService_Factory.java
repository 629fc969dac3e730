/*
 * Creates a new ToastService on every get() from a Context, which is fetched from the injected
 * provider at each call.
 */
package com.norbetra.android.core;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ToastService_Factory implements Factory<ToastService> {
  private final Provider<Context> contextProvider;

  public ToastService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ToastService get() {
    // The Context is not stored in the factory; it is taken from the provider every time a service
    // is built.
    return newInstance(contextProvider.get());
  }

  public static ToastService_Factory create(Provider<Context> contextProvider) {
    // Holds the provider in a new factory; the Context is not resolved until get() is called.
    return new ToastService_Factory(contextProvider);
  }

  public static ToastService newInstance(Context context) {
    return new ToastService(context);
  }
}
