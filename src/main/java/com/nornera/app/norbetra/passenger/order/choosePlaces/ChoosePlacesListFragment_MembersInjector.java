/*
 * Sets the single featureFlagHelper field of a ChoosePlacesListFragment from a provider, following
 * the same path as the other members injectors: first the provider, then a static setter.
 */
package com.nornera.app.norbetra.passenger.order.choosePlaces;

import com.norbetra.android.core.app.FeatureFlagHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosePlacesListFragment_MembersInjector implements MembersInjector<ChoosePlacesListFragment> {
  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  public ChoosePlacesListFragment_MembersInjector(
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    this.featureFlagHelperProvider = featureFlagHelperProvider;
  }

  public static MembersInjector<ChoosePlacesListFragment> create(
      Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    return new ChoosePlacesListFragment_MembersInjector(featureFlagHelperProvider);
  }

  /**
   * A fresh get call is made for each injected fragment, and the value is stored as returned, with
   * no null check.
   */
  @Override
  public void injectMembers(ChoosePlacesListFragment instance) {
    injectFeatureFlagHelper(instance, featureFlagHelperProvider.get());
  }

  /**
   * Direct field access requires featureFlagHelper to be non-private on the fragment.
   */
  public static void injectFeatureFlagHelper(ChoosePlacesListFragment instance,
      FeatureFlagHelper featureFlagHelper) {
    instance.featureFlagHelper = featureFlagHelper;
  }
}
