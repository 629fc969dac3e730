/*
 * Supplies ToastService objects through Dagger's Factory interface, each built from a Context
 * obtained from the stored provider.
 */
package com.norbetra.android.infra.core.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToastService_Factory implements Factory<ToastService> {
  private final Provider<Context> contextProvider;

  public ToastService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ToastService get() {
    // Every call produces a new ToastService and fetches the Context again.
    return newInstance(contextProvider.get());
  }

  public static ToastService_Factory create(Provider<Context> contextProvider) {
    return new ToastService_Factory(contextProvider);
  }

  public static ToastService newInstance(Context context) {
    return new ToastService(context);
  }
}
