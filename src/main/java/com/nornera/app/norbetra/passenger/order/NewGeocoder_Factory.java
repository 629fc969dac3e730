/*
 * Creates NewGeocoder from the V3 API client, an ApiProcessor and a LocaleProvider; each get()
 * resolves the three providers in that order and constructs a new geocoder through newInstance.
 */
package com.nornera.app.norbetra.passenger.order;

import com.norbetra.android.core.LocaleProvider;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.api.client.NorbetraV3Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewGeocoder_Factory implements Factory<NewGeocoder> {
  private final Provider<NorbetraV3Api> apiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  /**
   * Named localeProvider even though it is a Provider of LocaleProvider; get() unwraps it once, so
   * the geocoder receives the LocaleProvider itself.
   */
  private final Provider<LocaleProvider> localeProvider;

  public NewGeocoder_Factory(Provider<NorbetraV3Api> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<LocaleProvider> localeProvider) {
    this.apiProvider = apiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public NewGeocoder get() {
    return newInstance(apiProvider.get(), apiProcessorProvider.get(), localeProvider.get());
  }

  public static NewGeocoder_Factory create(Provider<NorbetraV3Api> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<LocaleProvider> localeProvider) {
    return new NewGeocoder_Factory(apiProvider, apiProcessorProvider, localeProvider);
  }

  public static NewGeocoder newInstance(NorbetraV3Api api, ApiProcessor apiProcessor,
      LocaleProvider localeProvider) {
    return new NewGeocoder(api, apiProcessor, localeProvider);
  }
}
