/*
 * Dagger factory for Geocoder, which it builds from an API client, a server callback service and a
 * locale provider. get resolves each of the three providers once per call and passes the values to
 * newInstance in the same order as Geocoder's constructor, so every call yields a new Geocoder.
 */
package com.nornera.app.norbetra.common.geo;

import com.nornera.api2.taxi.NorbetraV3Api;
import com.nornera.app.norbetra.common.server.v3.ServerCallbackService;
import com.nornera.app.norbetra.common.util.LocaleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Geocoder_Factory implements Factory<Geocoder> {
  /**
   * Supplies the NorbetraV3Api instance that Geocoder receives as its geocoding API.
   */
  private final Provider<NorbetraV3Api> geocodeApiProvider;

  private final Provider<ServerCallbackService> callbackServiceProvider;

  private final Provider<LocaleProvider> localeProvider;

  public Geocoder_Factory(Provider<NorbetraV3Api> geocodeApiProvider,
      Provider<ServerCallbackService> callbackServiceProvider,
      Provider<LocaleProvider> localeProvider) {
    this.geocodeApiProvider = geocodeApiProvider;
    this.callbackServiceProvider = callbackServiceProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public Geocoder get() {
    // Argument order must match Geocoder's constructor: API, then callback service, then locale
    // provider.
    return newInstance(geocodeApiProvider.get(), callbackServiceProvider.get(), localeProvider.get());
  }

  public static Geocoder_Factory create(Provider<NorbetraV3Api> geocodeApiProvider,
      Provider<ServerCallbackService> callbackServiceProvider,
      Provider<LocaleProvider> localeProvider) {
    return new Geocoder_Factory(geocodeApiProvider, callbackServiceProvider, localeProvider);
  }

  public static Geocoder newInstance(NorbetraV3Api geocodeApi,
      ServerCallbackService callbackService, LocaleProvider localeProvider) {
    return new Geocoder(geocodeApi, callbackService, localeProvider);
  }
}
