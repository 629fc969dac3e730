/*
 * Supplies ToastService objects, each built from the App instance resolved through the app
 * provider.
 */
package com.nornera.app.norbetra.common.util;

import com.nornera.app.norbetra.common.App;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToastService_Factory implements Factory<ToastService> {
  private final Provider<App> appProvider;

  public ToastService_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  // The provider is queried on every call, and each call returns a new ToastService.
  @Override
  public ToastService get() {
    return newInstance(appProvider.get());
  }

  public static ToastService_Factory create(Provider<App> appProvider) {
    return new ToastService_Factory(appProvider);
  }

  public static ToastService newInstance(App app) {
    return new ToastService(app);
  }
}
