/*
 * Adapts SuggestionsHelper_Factory to the SuggestionsHelper.Factory interface. Callers pass only
 * the scope, stop id, ride type and listener, and the delegate's providers supply everything else.
 */
package com.norbetra.android.route_planner.suggestions;

import com.norbetra.android.open_api.generated.models.RideType;
import com.norbetra.android.route_planner.models.StopId;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SuggestionsHelper_Factory_Impl implements SuggestionsHelper.Factory {
  private final SuggestionsHelper_Factory delegateFactory;

  SuggestionsHelper_Factory_Impl(SuggestionsHelper_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SuggestionsHelper create(CoroutineScope parentScope, StopId stopId, RideType type,
      SuggestionsHelper.PlaceConfirmedListener onPlaceConfirmedCallback) {
    // The parameter names differ from the delegate's, but the order is the same: scope, stop id,
    // ride type, listener.
    return delegateFactory.get(parentScope, stopId, type, onPlaceConfirmedCallback);
  }

  public static Provider<SuggestionsHelper.Factory> create(
      SuggestionsHelper_Factory delegateFactory) {
    // InstanceFactory yields a provider that returns this one Impl object on every get(), so all
    // consumers share a single adapter.
    return InstanceFactory.create(new SuggestionsHelper_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SuggestionsHelper.Factory> createFactoryProvider(
      SuggestionsHelper_Factory delegateFactory) {
    // Same wrapping as create, typed as Dagger's internal Provider rather than
    // javax.inject.Provider.
    return InstanceFactory.create(new SuggestionsHelper_Factory_Impl(delegateFactory));
  }
}
