/*
 * Adapts SuggestionsListViewModel_Factory to the SuggestionsListViewModel.Factory interface;
 * create forwards both location arguments to the delegate's get in the same order.
 */
package com.norbetra.android.route_planner.screens.carrier_box.suggetions;

import com.google.android.gms.maps.model.LatLng;
import com.norbetra.android.open_api.generated.models.Position;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SuggestionsListViewModel_Factory_Impl implements SuggestionsListViewModel.Factory {
  private final SuggestionsListViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package gets an instance only through the two static
   * methods below.
   */
  SuggestionsListViewModel_Factory_Impl(SuggestionsListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SuggestionsListViewModel create(LatLng currentLatLng, Position currentPosition) {
    return delegateFactory.get(currentLatLng, currentPosition);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so the returned provider hands back that same adapter
   * on every get; createFactoryProvider does the same with the dagger.internal.Provider return
   * type.
   */
  public static Provider<SuggestionsListViewModel.Factory> create(
      SuggestionsListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SuggestionsListViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SuggestionsListViewModel.Factory> createFactoryProvider(
      SuggestionsListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SuggestionsListViewModel_Factory_Impl(delegateFactory));
  }
}
