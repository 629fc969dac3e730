/*
 * Builds an InternetConnectivityHandler from an Otto Bus, an Android Handler and an AndroidUtils,
 * each taken from its own provider.
 */
package com.norbetra.android.core.server;

import android.os.Handler;

import com.norbetra.android.core.utils.AndroidUtils;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InternetConnectivityHandler_Factory implements Factory<InternetConnectivityHandler> {
  private final Provider<Bus> busProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<AndroidUtils> androidUtilsProvider;

  /**
   * Stores the providers only; none is called until get(), so building this factory resolves
   * nothing.
   */
  public InternetConnectivityHandler_Factory(Provider<Bus> busProvider,
      Provider<Handler> handlerProvider, Provider<AndroidUtils> androidUtilsProvider) {
    this.busProvider = busProvider;
    this.handlerProvider = handlerProvider;
    this.androidUtilsProvider = androidUtilsProvider;
  }

  @Override
  public InternetConnectivityHandler get() {
    // Resolves the bus, the handler and the utilities, in that order, on every call and passes
    // them to a new handler object.
    return newInstance(busProvider.get(), handlerProvider.get(), androidUtilsProvider.get());
  }

  /**
   * This factory keeps providers, so create() returns a fresh factory instead of a shared
   * instance.
   */
  public static InternetConnectivityHandler_Factory create(Provider<Bus> busProvider,
      Provider<Handler> handlerProvider, Provider<AndroidUtils> androidUtilsProvider) {
    return new InternetConnectivityHandler_Factory(busProvider, handlerProvider, androidUtilsProvider);
  }

  public static InternetConnectivityHandler newInstance(Bus bus, Handler handler,
      AndroidUtils androidUtils) {
    return new InternetConnectivityHandler(bus, handler, androidUtils);
  }
}
