/*
 * Implements SuggestionsViewModel.Factory by forwarding create's StopId, RideType and
 * MultiStopFlowProvider to SuggestionsViewModel_Factory.get, which adds the remaining
 * dependencies. The two static methods each wrap a new adapter in an InstanceFactory whose
 * Provider returns that one adapter on every call. One returns it as a javax.inject.Provider and
 * the other as a dagger.internal.Provider.
 */
package com.norbetra.android.route_planner.screens.suggestions;

import com.norbetra.android.open_api.generated.models.RideType;
import com.norbetra.android.route_planner.models.StopId;
import com.norbetra.android.route_planner.screens.MultiStopFlowProvider;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SuggestionsViewModel_Factory_Impl implements SuggestionsViewModel.Factory {
  private final SuggestionsViewModel_Factory delegateFactory;

  SuggestionsViewModel_Factory_Impl(SuggestionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SuggestionsViewModel create(StopId id, RideType fromRide,
      MultiStopFlowProvider routePlanner) {
    return delegateFactory.get(id, fromRide, routePlanner);
  }

  public static Provider<SuggestionsViewModel.Factory> create(
      SuggestionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SuggestionsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SuggestionsViewModel.Factory> createFactoryProvider(
      SuggestionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SuggestionsViewModel_Factory_Impl(delegateFactory));
  }
}
