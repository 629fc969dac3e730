package com.nornera.app.norbetra.passenger.deeplink;

import com.nornera.api2.taxi.NorbetraV3Api;
import com.nornera.app.norbetra.common.server.v3.ServerCallbackService;
import com.nornera.app.norbetra.common.util.LocaleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Geocoder_Factory implements Factory<Geocoder> {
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
    // All three providers are read on each call, so a Provider that hands out fresh objects gives
    // each Geocoder its own dependencies, while one that returns a shared object makes the
    // Geocoders share it.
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
