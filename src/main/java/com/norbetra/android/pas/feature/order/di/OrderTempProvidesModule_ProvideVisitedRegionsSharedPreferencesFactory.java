/*
 * Supplies SharedPreferences by resolving a Context from its provider and passing it to
 * OrderTempProvidesModule.INSTANCE. It throws NullPointerException if the module returns null.
 * create() returns a new factory per context provider, and this class caches nothing.
 */
package com.norbetra.android.pas.feature.order.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderTempProvidesModule_ProvideVisitedRegionsSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public OrderTempProvidesModule_ProvideVisitedRegionsSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The context is resolved anew on each call, so repeated get() calls reach the module each
    // time and return whatever it gives back.
    return provideVisitedRegionsSharedPreferences(contextProvider.get());
  }

  public static OrderTempProvidesModule_ProvideVisitedRegionsSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new OrderTempProvidesModule_ProvideVisitedRegionsSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideVisitedRegionsSharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(OrderTempProvidesModule.INSTANCE.provideVisitedRegionsSharedPreferences(context));
  }
}
