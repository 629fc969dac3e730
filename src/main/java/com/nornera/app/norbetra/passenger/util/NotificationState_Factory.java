/*
 * Builds NotificationState objects from a Context and an SdkVersionService. The two Providers are
 * stored when the factory is made, and get() resolves both and passes them to newInstance, which
 * calls the constructor. create() is the static form of the constructor.
 */
package com.nornera.app.norbetra.passenger.util;

import android.content.Context;

import com.nornera.app.norbetra.common.util.SdkVersionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationState_Factory implements Factory<NotificationState> {
  private final Provider<Context> contextProvider;

  private final Provider<SdkVersionService> sdkVersionServiceProvider;

  public NotificationState_Factory(Provider<Context> contextProvider,
      Provider<SdkVersionService> sdkVersionServiceProvider) {
    this.contextProvider = contextProvider;
    this.sdkVersionServiceProvider = sdkVersionServiceProvider;
  }

  @Override
  public NotificationState get() {
    // Both Providers are called on every get(), so each call yields a new NotificationState built
    // from whatever the bindings return at that moment.
    return newInstance(contextProvider.get(), sdkVersionServiceProvider.get());
  }

  public static NotificationState_Factory create(Provider<Context> contextProvider,
      Provider<SdkVersionService> sdkVersionServiceProvider) {
    return new NotificationState_Factory(contextProvider, sdkVersionServiceProvider);
  }

  public static NotificationState newInstance(Context context,
      SdkVersionService sdkVersionService) {
    return new NotificationState(context, sdkVersionService);
  }
}
