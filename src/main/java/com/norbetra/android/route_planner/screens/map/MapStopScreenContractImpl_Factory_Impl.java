/*
 * Adapts MapStopScreenContractImpl_Factory to the MapStopScreenContractImpl.Factory interface, so
 * callers can create a stop-screen contract by passing only the five per-screen values.
 */
package com.norbetra.android.route_planner.screens.map;

import com.norbetra.android.open_api.generated.models.RideType;
import com.norbetra.android.route_planner.models.StopId;
import com.norbetra.android.route_planner.screens.MultiStopFlowProvider;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MapStopScreenContractImpl_Factory_Impl implements MapStopScreenContractImpl.Factory {
  private final MapStopScreenContractImpl_Factory delegateFactory;

  MapStopScreenContractImpl_Factory_Impl(MapStopScreenContractImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Forwards the five arguments to the delegate's get in the same order; the delegate supplies the
   * remaining dependencies.
   */
  @Override
  public MapStopScreenContractImpl create(StopId stopId, RideType ALabel, boolean isEditMode,
      MultiStopFlowProvider MultiStopProvider, CoroutineScope coroutineScope) {
    return delegateFactory.get(stopId, ALabel, isEditMode, MultiStopProvider, coroutineScope);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every get on the returned provider returns that
   * same adapter; createFactoryProvider differs only in returning the dagger.internal.Provider
   * type.
   */
  public static Provider<MapStopScreenContractImpl.Factory> create(
      MapStopScreenContractImpl_Factory delegateFactory) {
    return InstanceFactory.create(new MapStopScreenContractImpl_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MapStopScreenContractImpl.Factory> createFactoryProvider(
      MapStopScreenContractImpl_Factory delegateFactory) {
    return InstanceFactory.create(new MapStopScreenContractImpl_Factory_Impl(delegateFactory));
  }
}
