/*
 * Supplies ErrorDialogHelper objects for Dagger. get() fetches a FeatureFlagHelper from the held
 * Provider and passes it to newInstance, which builds a new helper each time. create and the
 * public constructor are equivalent ways to wrap that provider.
 */
package com.nornera.app.norbetra.passenger.view;

import com.norbetra.android.core.app.FeatureFlagHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ErrorDialogHelper_Factory implements Factory<ErrorDialogHelper> {
  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  public ErrorDialogHelper_Factory(Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    this.featureFlagHelperProvider = featureFlagHelperProvider;
  }

  @Override
  public ErrorDialogHelper get() {
    return newInstance(featureFlagHelperProvider.get());
  }

  public static ErrorDialogHelper_Factory create(
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    return new ErrorDialogHelper_Factory(featureFlagHelperProvider);
  }

  public static ErrorDialogHelper newInstance(FeatureFlagHelper featureFlagHelper) {
    return new ErrorDialogHelper(featureFlagHelper);
  }
}
