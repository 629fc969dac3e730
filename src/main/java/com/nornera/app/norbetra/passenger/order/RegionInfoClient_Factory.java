/*
 * Builds a RegionInfoClient from a server callback service, a region info API, a locale provider
 * and an API processor. get() resolves all four providers and passes them to newInstance, which
 * calls the client's constructor. The view model factory and SuggestionsComposer_Factory in this
 * package both take a Provider of this client type.
 */
package com.nornera.app.norbetra.passenger.order;

import com.nornera.api2.taxi.RegionInfoApi;
import com.norbetra.android.core.server.v3.ServerCallbackService;
import com.norbetra.android.core.LocaleProvider;
import com.norbetra.android.core.server.ApiProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionInfoClient_Factory implements Factory<RegionInfoClient> {
  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  private final Provider<RegionInfoApi> regionInfoApiProvider;

  /**
   * Holds a Provider of LocaleProvider, so localeProvider.get() returns the LocaleProvider object
   * itself, not a locale.
   */
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  public RegionInfoClient_Factory(Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<RegionInfoApi> regionInfoApiProvider, Provider<LocaleProvider> localeProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
    this.regionInfoApiProvider = regionInfoApiProvider;
    this.localeProvider = localeProvider;
    this.apiProcessorProvider = apiProcessorProvider;
  }

  @Override
  public RegionInfoClient get() {
    // Builds a new client on every call; whether its consumers share a single client depends on
    // which provider the graph hands them, not on this factory.
    return newInstance(serverCallbackServiceProvider.get(), regionInfoApiProvider.get(), localeProvider.get(), apiProcessorProvider.get());
  }

  public static RegionInfoClient_Factory create(
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<RegionInfoApi> regionInfoApiProvider, Provider<LocaleProvider> localeProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    return new RegionInfoClient_Factory(serverCallbackServiceProvider, regionInfoApiProvider, localeProvider, apiProcessorProvider);
  }

  public static RegionInfoClient newInstance(ServerCallbackService serverCallbackService,
      RegionInfoApi regionInfoApi, LocaleProvider localeProvider, ApiProcessor apiProcessor) {
    return new RegionInfoClient(serverCallbackService, regionInfoApi, localeProvider, apiProcessor);
  }
}
