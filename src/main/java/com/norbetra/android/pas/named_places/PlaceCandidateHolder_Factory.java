/*
 * Supplies PlaceCandidateHolder instances built from the named-place feature's InputParams.
 */
package com.norbetra.android.pas.named_places;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaceCandidateHolder_Factory implements Factory<PlaceCandidateHolder> {
  private final Provider<NamedPlaceFeature.InputParams> inputParamsProvider;

  public PlaceCandidateHolder_Factory(Provider<NamedPlaceFeature.InputParams> inputParamsProvider) {
    this.inputParamsProvider = inputParamsProvider;
  }

  @Override
  public PlaceCandidateHolder get() {
    // In DaggerNamedPlaceComponent the params provider wraps one fixed instance and this factory
    // is wrapped in DoubleCheck. As a result, the map and list view models share one holder per
    // component.
    return newInstance(inputParamsProvider.get());
  }

  public static PlaceCandidateHolder_Factory create(
      Provider<NamedPlaceFeature.InputParams> inputParamsProvider) {
    return new PlaceCandidateHolder_Factory(inputParamsProvider);
  }

  public static PlaceCandidateHolder newInstance(NamedPlaceFeature.InputParams inputParams) {
    return new PlaceCandidateHolder(inputParams);
  }
}
