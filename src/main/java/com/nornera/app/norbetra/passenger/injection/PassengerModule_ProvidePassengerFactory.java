/*
 * Dagger factory for Passenger that hands the work to PassengerModule.INSTANCE.providePassenger,
 * feeding it a Gson, a BootstrapRepository and a PassengerPreferencer taken from the three stored
 * providers. get resolves the providers and calls the static providePassenger, which can also be
 * called directly with objects already built.
 */
package com.nornera.app.norbetra.passenger.injection;

import com.nornera.app.norbetra.passenger.PassengerPreferencer;
import com.nornera.app.norbetra.passenger.login.BootstrapRepository;
import com.nornera.app.norbetra.passenger.model.Passenger;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PassengerModule_ProvidePassengerFactory implements Factory<Passenger> {
  private final Provider<Gson> gsonProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<PassengerPreferencer> passengerPreferencerProvider;

  public PassengerModule_ProvidePassengerFactory(Provider<Gson> gsonProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<PassengerPreferencer> passengerPreferencerProvider) {
    this.gsonProvider = gsonProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.passengerPreferencerProvider = passengerPreferencerProvider;
  }

  @Override
  public Passenger get() {
    // Arguments are evaluated left to right, so the Gson provider is asked first; each call
    // resolves all three providers and runs the module method again.
    return providePassenger(gsonProvider.get(), bootstrapRepositoryProvider.get(), passengerPreferencerProvider.get());
  }

  public static PassengerModule_ProvidePassengerFactory create(Provider<Gson> gsonProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<PassengerPreferencer> passengerPreferencerProvider) {
    return new PassengerModule_ProvidePassengerFactory(gsonProvider, bootstrapRepositoryProvider, passengerPreferencerProvider);
  }

  public static Passenger providePassenger(Gson gson, BootstrapRepository bootstrapRepository,
      PassengerPreferencer passengerPreferencer) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null Passenger.
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.providePassenger(gson, bootstrapRepository, passengerPreferencer));
  }
}
