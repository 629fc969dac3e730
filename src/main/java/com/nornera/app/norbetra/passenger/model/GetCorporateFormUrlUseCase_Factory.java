/*
 * Builds GetCorporateFormUrlUseCase objects from a PasConfigClient and a Passenger. get() pulls
 * one value from each provider, the config client first and then the passenger, and hands both to
 * the static newInstance, which calls the constructor. Nothing is cached, so every get() gives a
 * new use case built from whatever the two providers return at that moment.
 */
package com.nornera.app.norbetra.passenger.model;

import com.norbetra.android.core.PasConfigClient;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetCorporateFormUrlUseCase_Factory implements Factory<GetCorporateFormUrlUseCase> {
  private final Provider<PasConfigClient> configClientProvider;

  private final Provider<Passenger> passengerProvider;

  public GetCorporateFormUrlUseCase_Factory(Provider<PasConfigClient> configClientProvider,
      Provider<Passenger> passengerProvider) {
    this.configClientProvider = configClientProvider;
    this.passengerProvider = passengerProvider;
  }

  @Override
  public GetCorporateFormUrlUseCase get() {
    // The argument order must match the constructor; since the two parameters have different
    // types, a swap would fail to compile rather than pass silently.
    return newInstance(configClientProvider.get(), passengerProvider.get());
  }

  public static GetCorporateFormUrlUseCase_Factory create(
      javax.inject.Provider<PasConfigClient> configClientProvider,
      javax.inject.Provider<Passenger> passengerProvider) {
    // Each javax.inject.Provider is wrapped on its own with Providers.asDaggerProvider.
    return new GetCorporateFormUrlUseCase_Factory(Providers.asDaggerProvider(configClientProvider), Providers.asDaggerProvider(passengerProvider));
  }

  public static GetCorporateFormUrlUseCase_Factory create(
      Provider<PasConfigClient> configClientProvider, Provider<Passenger> passengerProvider) {
    return new GetCorporateFormUrlUseCase_Factory(configClientProvider, passengerProvider);
  }

  public static GetCorporateFormUrlUseCase newInstance(PasConfigClient configClient,
      Passenger passenger) {
    return new GetCorporateFormUrlUseCase(configClient, passenger);
  }
}
