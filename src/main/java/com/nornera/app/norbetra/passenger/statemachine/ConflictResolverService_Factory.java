/*
 * Assembles ConflictResolverService objects from thirteen dependencies, among them a Handler, the
 * ordering API, the Passenger model, Gson, notification, analytics, preference, location and
 * server-time services, and the App. The factory stores one Provider per dependency. get()
 * resolves twelve of them and passes them, together with the still-unresolved
 * PassengerStateMachine Provider, to newInstance, which calls the constructor. create() only
 * forwards to the constructor, and newInstance can be called directly when the dependencies are
 * already at hand.
 */
package com.nornera.app.norbetra.passenger.statemachine;

import android.os.Handler;

import com.nornera.api2.taxi.OrderingApi;
import com.nornera.app.norbetra.common.App;
import com.nornera.app.norbetra.common.server.v3.ServerCallbackService;
import com.nornera.app.norbetra.common.util.Preferencer;
import com.nornera.app.norbetra.common.util.location.LocationProvider;
import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.model.AndPassengerState;
import com.nornera.app.norbetra.passenger.model.Passenger;
import com.nornera.app.norbetra.passenger.notifications.PassengerNotificator;
import com.google.gson.Gson;
import com.norbetra.android.infra.core.time.ServerTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConflictResolverService_Factory implements Factory<ConflictResolverService> {
  private final Provider<Handler> handlerProvider;

  private final Provider<OrderingApi> orderingApiProvider;

  private final Provider<Passenger> passengerProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  private final Provider<AndPassengerState> andPassengerStateProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PassengerNotificator> passengerNotificatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Preferencer> preferencerProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<ServerTime> serverTimeProvider;

  /**
   * Unlike the other fields, this Provider is never called by this factory. It is handed over as
   * is, so building a ConflictResolverService does not require a PassengerStateMachine instance to
   * exist yet.
   */
  private final Provider<PassengerStateMachine> passengerStateMachineProvider;

  private final Provider<App> appProvider;

  /**
   * Only stores the Providers. Nothing is resolved until get(), so a missing or failing binding
   * shows up at that point, not here.
   */
  public ConflictResolverService_Factory(Provider<Handler> handlerProvider,
      Provider<OrderingApi> orderingApiProvider, Provider<Passenger> passengerProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<AndPassengerState> andPassengerStateProvider, Provider<Gson> gsonProvider,
      Provider<PassengerNotificator> passengerNotificatorProvider,
      Provider<Analytics> analyticsProvider, Provider<Preferencer> preferencerProvider,
      Provider<LocationProvider> locationProvider, Provider<ServerTime> serverTimeProvider,
      Provider<PassengerStateMachine> passengerStateMachineProvider, Provider<App> appProvider) {
    this.handlerProvider = handlerProvider;
    this.orderingApiProvider = orderingApiProvider;
    this.passengerProvider = passengerProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
    this.andPassengerStateProvider = andPassengerStateProvider;
    this.gsonProvider = gsonProvider;
    this.passengerNotificatorProvider = passengerNotificatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencerProvider = preferencerProvider;
    this.locationProvider = locationProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.passengerStateMachineProvider = passengerStateMachineProvider;
    this.appProvider = appProvider;
  }

  @Override
  public ConflictResolverService get() {
    // Every call resolves the twelve other Providers in constructor-parameter order and creates a
    // new service; if one of them throws, no service is returned. passengerStateMachineProvider is
    // passed without .get(), matching the Provider-typed constructor parameter.
    return newInstance(handlerProvider.get(), orderingApiProvider.get(), passengerProvider.get(), serverCallbackServiceProvider.get(), andPassengerStateProvider.get(), gsonProvider.get(), passengerNotificatorProvider.get(), analyticsProvider.get(), preferencerProvider.get(), locationProvider.get(), serverTimeProvider.get(), passengerStateMachineProvider, appProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same thirteen Providers in the same order;
   * it resolves none of them.
   */
  public static ConflictResolverService_Factory create(Provider<Handler> handlerProvider,
      Provider<OrderingApi> orderingApiProvider, Provider<Passenger> passengerProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<AndPassengerState> andPassengerStateProvider, Provider<Gson> gsonProvider,
      Provider<PassengerNotificator> passengerNotificatorProvider,
      Provider<Analytics> analyticsProvider, Provider<Preferencer> preferencerProvider,
      Provider<LocationProvider> locationProvider, Provider<ServerTime> serverTimeProvider,
      Provider<PassengerStateMachine> passengerStateMachineProvider, Provider<App> appProvider) {
    return new ConflictResolverService_Factory(handlerProvider, orderingApiProvider, passengerProvider, serverCallbackServiceProvider, andPassengerStateProvider, gsonProvider, passengerNotificatorProvider, analyticsProvider, preferencerProvider, locationProvider, serverTimeProvider, passengerStateMachineProvider, appProvider);
  }

  /**
   * The twelfth parameter is a Provider rather than a PassengerStateMachine, so callers using this
   * method directly must supply a Provider. Turning it into a plain instance would require the
   * service's constructor and get() to change together.
   */
  public static ConflictResolverService newInstance(Handler handler, OrderingApi orderingApi,
      Passenger passenger, ServerCallbackService serverCallbackService,
      AndPassengerState andPassengerState, Gson gson,
      PassengerNotificator passengerNotificator, Analytics analytics, Preferencer preferencer,
      LocationProvider locationProvider, ServerTime serverTime,
      Provider<PassengerStateMachine> passengerStateMachineProvider, App app) {
    return new ConflictResolverService(handler, orderingApi, passenger, serverCallbackService, andPassengerState, gson, passengerNotificator, analytics, preferencer, locationProvider, serverTime, passengerStateMachineProvider, app);
  }
}
