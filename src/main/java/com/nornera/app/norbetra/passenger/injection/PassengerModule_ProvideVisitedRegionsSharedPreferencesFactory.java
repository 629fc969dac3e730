/*
 * Supplies the SharedPreferences that PassengerModule.provideVisitedRegionsSharedPreferences
 * builds from a Context, resolving the Context from its provider on each get() call.
 */
package com.nornera.app.norbetra.passenger.injection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PassengerModule_ProvideVisitedRegionsSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public PassengerModule_ProvideVisitedRegionsSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Nothing is cached here: every get() resolves the Context and calls the module method anew.
    return provideVisitedRegionsSharedPreferences(contextProvider.get());
  }

  public static PassengerModule_ProvideVisitedRegionsSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new PassengerModule_ProvideVisitedRegionsSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideVisitedRegionsSharedPreferences(Context context) {
    // checkNotNullFromProvides turns a null return into a NullPointerException, so dependents
    // never receive null preferences from this factory.
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.provideVisitedRegionsSharedPreferences(context));
  }
}
