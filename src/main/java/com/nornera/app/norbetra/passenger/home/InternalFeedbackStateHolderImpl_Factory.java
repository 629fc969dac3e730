/*
 * Creates InternalFeedbackStateHolderImpl objects for Dagger, resolving the single
 * FeatureFlagHelper dependency from its provider on each get() and passing it to the constructor
 * through newInstance.
 */
package com.nornera.app.norbetra.passenger.home;

import com.norbetra.android.core.app.FeatureFlagHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternalFeedbackStateHolderImpl_Factory implements Factory<InternalFeedbackStateHolderImpl> {
  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  public InternalFeedbackStateHolderImpl_Factory(
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    this.featureFlagHelperProvider = featureFlagHelperProvider;
  }

  @Override
  public InternalFeedbackStateHolderImpl get() {
    // Nothing is cached here: each call builds a new holder, so any sharing has to come from the
    // scope of the binding that uses this factory.
    return newInstance(featureFlagHelperProvider.get());
  }

  public static InternalFeedbackStateHolderImpl_Factory create(
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    return new InternalFeedbackStateHolderImpl_Factory(featureFlagHelperProvider);
  }

  public static InternalFeedbackStateHolderImpl newInstance(FeatureFlagHelper featureFlagHelper) {
    return new InternalFeedbackStateHolderImpl(featureFlagHelper);
  }
}
