/*
 * Supplies PassengerNotificator.LauncherPendingIntentProvider from a single Context provider:
 * get() resolves the Context and passes it to newInstance, which calls the nested class's
 * constructor and so yields a new object on every call.
 */
package com.nornera.app.norbetra.passenger.notifications;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerNotificator_LauncherPendingIntentProvider_Factory implements Factory<PassengerNotificator.LauncherPendingIntentProvider> {
  private final Provider<Context> contextProvider;

  public PassengerNotificator_LauncherPendingIntentProvider_Factory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PassengerNotificator.LauncherPendingIntentProvider get() {
    // The Context is fetched on each call rather than at construction, so whatever the binding
    // returns at that moment is used.
    return newInstance(contextProvider.get());
  }

  public static PassengerNotificator_LauncherPendingIntentProvider_Factory create(
      Provider<Context> contextProvider) {
    return new PassengerNotificator_LauncherPendingIntentProvider_Factory(contextProvider);
  }

  public static PassengerNotificator.LauncherPendingIntentProvider newInstance(Context context) {
    return new PassengerNotificator.LauncherPendingIntentProvider(context);
  }
}
