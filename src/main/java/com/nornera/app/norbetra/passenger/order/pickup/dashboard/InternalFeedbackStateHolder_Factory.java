/*
 * Builds InternalFeedbackStateHolder objects, each from a FeatureFlagHelper; get reads the
 * provider and calls newInstance, so every get makes a new holder. InitialDialogsViewModel_Factory
 * takes such a holder as one of its eight dependencies.
 */
package com.nornera.app.norbetra.passenger.order.pickup.dashboard;

import com.norbetra.android.core.app.FeatureFlagHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternalFeedbackStateHolder_Factory implements Factory<InternalFeedbackStateHolder> {
  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  public InternalFeedbackStateHolder_Factory(
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    this.featureFlagHelperProvider = featureFlagHelperProvider;
  }

  @Override
  public InternalFeedbackStateHolder get() {
    return newInstance(featureFlagHelperProvider.get());
  }

  public static InternalFeedbackStateHolder_Factory create(
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    return new InternalFeedbackStateHolder_Factory(featureFlagHelperProvider);
  }

  public static InternalFeedbackStateHolder newInstance(FeatureFlagHelper featureFlagHelper) {
    return new InternalFeedbackStateHolder(featureFlagHelper);
  }
}
