/*
 * Supplies a CountryInfoProvider by resolving a Context and handing it to
 * PassengerModule.INSTANCE.providesCountryInfoProvider. get() delegates to the static method,
 * which a caller with a Context at hand can use directly.
 */
package com.nornera.app.norbetra.passenger.injection;

import android.content.Context;

import com.norbetra.android.countryinfo.CountryInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PassengerModule_ProvidesCountryInfoProviderFactory implements Factory<CountryInfoProvider> {
  private final Provider<Context> contextProvider;

  public PassengerModule_ProvidesCountryInfoProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryInfoProvider get() {
    return providesCountryInfoProvider(contextProvider.get());
  }

  public static PassengerModule_ProvidesCountryInfoProviderFactory create(
      Provider<Context> contextProvider) {
    return new PassengerModule_ProvidesCountryInfoProviderFactory(contextProvider);
  }

  public static CountryInfoProvider providesCountryInfoProvider(Context context) {
    // Fails with a NullPointerException, via checkNotNullFromProvides, if the module method
    // returns null.
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.providesCountryInfoProvider(context));
  }
}
