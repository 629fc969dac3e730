/*
 * Supplies ServicesRepository instances built from a service screen API client and a ServerTime
 * source, both read from providers when get is called.
 */
package com.norbetra.android.pas.feature.order.firstscreen.widget.services;

import com.norbetra.android.core.time.ServerTime;
import com.norbetra.android.open_api.generated.apis.ServiceScreenControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServicesRepository_Factory implements Factory<ServicesRepository> {
  private final Provider<ServiceScreenControllerApi> apiProvider;

  private final Provider<ServerTime> serverTimeProvider;

  public ServicesRepository_Factory(Provider<ServiceScreenControllerApi> apiProvider,
      Provider<ServerTime> serverTimeProvider) {
    this.apiProvider = apiProvider;
    this.serverTimeProvider = serverTimeProvider;
  }

  @Override
  public ServicesRepository get() {
    // Nothing is cached here: every get call constructs a new ServicesRepository from whatever the
    // two providers return at that moment.
    return newInstance(apiProvider.get(), serverTimeProvider.get());
  }

  public static ServicesRepository_Factory create(
      Provider<ServiceScreenControllerApi> apiProvider,
      Provider<ServerTime> serverTimeProvider) {
    return new ServicesRepository_Factory(apiProvider, serverTimeProvider);
  }

  public static ServicesRepository newInstance(ServiceScreenControllerApi api,
      ServerTime serverTime) {
    return new ServicesRepository(api, serverTime);
  }
}
