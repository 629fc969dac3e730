/*
 * Builds a MileusProvider for dependency injection from a provider of FeatureFlagHelper, resolving
 * that provider on each get() call and always constructing a new MileusProvider.
 */
package com.nornera.app.norbetra.passenger.providers;

import com.nornera.app.norbetra.passenger.util.FeatureFlagHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MileusProvider_Factory implements Factory<MileusProvider> {
  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  public MileusProvider_Factory(Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    this.featureFlagHelperProvider = featureFlagHelperProvider;
  }

  @Override
  public MileusProvider get() {
    // The feature flag helper is fetched at each get() call, not when the factory is created.
    return newInstance(featureFlagHelperProvider.get());
  }

  public static MileusProvider_Factory create(
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    return new MileusProvider_Factory(featureFlagHelperProvider);
  }

  public static MileusProvider newInstance(FeatureFlagHelper featureFlagHelper) {
    return new MileusProvider(featureFlagHelper);
  }
}
