/*
 * Dagger factory for PlacesSearchClient, built from an API client, a locale provider and a server
 * callback service. Its parameter order is API, locale, callback. This differs from
 * Geocoder_Factory's API, callback, locale order. get, create and newInstance all keep
 * PlacesSearchClient's constructor order.
 */
package com.nornera.app.norbetra.common.geo;

import com.norbetra.android.core.location.Geocoder;

import com.nornera.api2.taxi.NorbetraV3Api;
import com.norbetra.android.core.server.v3.ServerCallbackService;
import com.norbetra.android.core.LocaleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlacesSearchClient_Factory implements Factory<PlacesSearchClient> {
  private final Provider<NorbetraV3Api> apiV3Provider;

  /**
   * A Provider of LocaleProvider, resolved to one LocaleProvider on each get call.
   */
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  public PlacesSearchClient_Factory(Provider<NorbetraV3Api> apiV3Provider,
      Provider<LocaleProvider> localeProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider) {
    this.apiV3Provider = apiV3Provider;
    this.localeProvider = localeProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
  }

  @Override
  public PlacesSearchClient get() {
    // Resolves all three providers per call. Swapping any two arguments would not compile, since
    // all three types differ.
    return newInstance(apiV3Provider.get(), localeProvider.get(), serverCallbackServiceProvider.get());
  }

  public static PlacesSearchClient_Factory create(Provider<NorbetraV3Api> apiV3Provider,
      Provider<LocaleProvider> localeProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider) {
    return new PlacesSearchClient_Factory(apiV3Provider, localeProvider, serverCallbackServiceProvider);
  }

  public static PlacesSearchClient newInstance(NorbetraV3Api apiV3, LocaleProvider localeProvider,
      ServerCallbackService serverCallbackService) {
    return new PlacesSearchClient(apiV3, localeProvider, serverCallbackService);
  }
}
