/*
 * Supplies CarLabelData.Factory objects, the nested Factory type of CarLabelData. On each get it
 * reads a FeatureFlagHelper and a Context from their providers and passes them, in that order, to
 * the nested Factory's constructor.
 */
package com.nornera.app.norbetra.passenger.view;

import android.content.Context;

import com.norbetra.android.core.app.FeatureFlagHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarLabelData_Factory_Factory implements Factory<CarLabelData.Factory> {
  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<Context> contextProvider;

  public CarLabelData_Factory_Factory(Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<Context> contextProvider) {
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CarLabelData.Factory get() {
    // Both providers are queried on every call, so this class never reuses a CarLabelData.Factory
    // between calls.
    return newInstance(featureFlagHelperProvider.get(), contextProvider.get());
  }

  public static CarLabelData_Factory_Factory create(
      Provider<FeatureFlagHelper> featureFlagHelperProvider, Provider<Context> contextProvider) {
    return new CarLabelData_Factory_Factory(featureFlagHelperProvider, contextProvider);
  }

  public static CarLabelData.Factory newInstance(FeatureFlagHelper featureFlagHelper,
      Context context) {
    return new CarLabelData.Factory(featureFlagHelper, context);
  }
}
