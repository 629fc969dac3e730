/*
 * Builds RidePresenter objects through constructor injection. The ten providers given to create
 * are stored, and each get() resolves all ten in constructor order and passes them to newInstance,
 * which calls the RidePresenter constructor. Nothing is cached, so every get() call returns a new
 * presenter and resolves every dependency again.
 */
package com.nornera.app.norbetra.passenger.ride;

import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.model.AndPassengerState;
import com.nornera.app.norbetra.passenger.model.PasConfigClient;
import com.nornera.app.norbetra.passenger.statemachine.PassengerStateMachine;
import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.core.map.MovingObjectResolver;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.api.client.OrderingApi;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The suppression covers the whole class, so an unchecked or raw use added here later would not be
 * reported.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RidePresenter_Factory implements Factory<RidePresenter> {
  private final Provider<PassengerStateMachine> passengerStateMachineProvider;

  private final Provider<AndPassengerState> passengerStateProvider;

  private final Provider<PasConfigClient> pasConfigClientProvider;

  private final Provider<BasicMapController> basicMapControllerProvider;

  private final Provider<Bus> busProvider;

  // This is com.norbetra.api.client.OrderingApi, a different type from the
  // com.nornera.api2.taxi.OrderingApi injected into RideDetailOnBoardLayout. The two bindings
  // cannot stand in for each other.
  private final Provider<OrderingApi> orderingApiProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  // The presenter receives this scope as it is; how long the scope lives is decided by its
  // binding, not by this factory.
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<MovingObjectResolver> movingObjectResolverProvider;

  public RidePresenter_Factory(Provider<PassengerStateMachine> passengerStateMachineProvider,
      Provider<AndPassengerState> passengerStateProvider,
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<BasicMapController> basicMapControllerProvider, Provider<Bus> busProvider,
      Provider<OrderingApi> orderingApiProvider, Provider<Analytics> analyticsProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<CoroutineScope> scopeProvider,
      Provider<MovingObjectResolver> movingObjectResolverProvider) {
    this.passengerStateMachineProvider = passengerStateMachineProvider;
    this.passengerStateProvider = passengerStateProvider;
    this.pasConfigClientProvider = pasConfigClientProvider;
    this.basicMapControllerProvider = basicMapControllerProvider;
    this.busProvider = busProvider;
    this.orderingApiProvider = orderingApiProvider;
    this.analyticsProvider = analyticsProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.scopeProvider = scopeProvider;
    this.movingObjectResolverProvider = movingObjectResolverProvider;
  }

  @Override
  public RidePresenter get() {
    // Providers are resolved from left to right in the order of newInstance's parameters. If one
    // throws, no presenter is built and the values already obtained are dropped.
    return newInstance(passengerStateMachineProvider.get(), passengerStateProvider.get(), pasConfigClientProvider.get(), basicMapControllerProvider.get(), busProvider.get(), orderingApiProvider.get(), analyticsProvider.get(), apiProcessorProvider.get(), scopeProvider.get(), movingObjectResolverProvider.get());
  }

  // Only stores the providers; no dependency is resolved until get() is called.
  public static RidePresenter_Factory create(
      Provider<PassengerStateMachine> passengerStateMachineProvider,
      Provider<AndPassengerState> passengerStateProvider,
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<BasicMapController> basicMapControllerProvider, Provider<Bus> busProvider,
      Provider<OrderingApi> orderingApiProvider, Provider<Analytics> analyticsProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<CoroutineScope> scopeProvider,
      Provider<MovingObjectResolver> movingObjectResolverProvider) {
    return new RidePresenter_Factory(passengerStateMachineProvider, passengerStateProvider, pasConfigClientProvider, basicMapControllerProvider, busProvider, orderingApiProvider, analyticsProvider, apiProcessorProvider, scopeProvider, movingObjectResolverProvider);
  }

  // Lets a caller build a presenter from dependencies it already holds, without going through
  // providers. The arguments go to the constructor in the same order.
  public static RidePresenter newInstance(PassengerStateMachine passengerStateMachine,
      AndPassengerState passengerState, PasConfigClient pasConfigClient,
      BasicMapController basicMapController, Bus bus, OrderingApi orderingApi, Analytics analytics,
      ApiProcessor apiProcessor, CoroutineScope scope, MovingObjectResolver movingObjectResolver) {
    return new RidePresenter(passengerStateMachine, passengerState, pasConfigClient, basicMapController, bus, orderingApi, analytics, apiProcessor, scope, movingObjectResolver);
  }
}
