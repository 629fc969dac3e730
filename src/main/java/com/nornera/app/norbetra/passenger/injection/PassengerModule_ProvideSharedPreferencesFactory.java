/*
 * Supplies SharedPreferences by handing the ClientApp from its provider to
 * PassengerModule.provideSharedPreferences. get resolves the app and calls the module method again
 * on every call, because this class holds no instance of its own. The static
 * provideSharedPreferences throws a NullPointerException if the module returns null.
 */
package com.nornera.app.norbetra.passenger.injection;

import android.content.SharedPreferences;

import com.nornera.app.norbetra.passenger.ClientApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<ClientApp> appProvider;

  public PassengerModule_ProvideSharedPreferencesFactory(Provider<ClientApp> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(appProvider.get());
  }

  public static PassengerModule_ProvideSharedPreferencesFactory create(
      Provider<ClientApp> appProvider) {
    return new PassengerModule_ProvideSharedPreferencesFactory(appProvider);
  }

  public static SharedPreferences provideSharedPreferences(ClientApp app) {
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.provideSharedPreferences(app));
  }
}
