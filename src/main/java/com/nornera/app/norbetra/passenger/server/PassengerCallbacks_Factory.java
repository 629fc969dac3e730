/*
 * Builds PassengerCallbacks for Dagger from twenty-five providers, one for each constructor
 * argument. The constructor and create() only store the providers. Nothing is resolved until get()
 * runs. get() asks every provider for a value and hands the values, in a fixed positional order,
 * to newInstance(), which calls the PassengerCallbacks constructor. Each get() call yields a new
 * PassengerCallbacks. Whether its collaborators are the same objects other classes receive depends
 * on how those bindings are scoped, not on this class.
 */
package com.nornera.app.norbetra.passenger.server;

import android.os.Handler;

import com.nornera.api2.taxi.OrderingApi;
import com.norbetra.android.core.server.callback.CallbacksPersistentQueue;
import com.norbetra.android.core.server.v3.ServerCallbackService;
import com.norbetra.android.core.utils.DispatcherProvider;
import com.norbetra.android.core.logger.IncomingMessageLogger;
import com.norbetra.android.core.persistence.preferences.Preferencer;
import com.norbetra.android.core.ToastService;
import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.ClientApp;
import com.nornera.app.norbetra.passenger.model.AndPassengerState;
import com.nornera.app.norbetra.passenger.model.PasConfigClient;
import com.nornera.app.norbetra.passenger.model.Passenger;
import com.nornera.app.norbetra.passenger.notifications.PassengerNotificator;
import com.nornera.app.norbetra.passenger.order.broadcast.BroadcastService;
import com.nornera.app.norbetra.passenger.order.broadcast.OffersService;
import com.nornera.app.norbetra.passenger.order.overview.OrderingHintHolder;
import com.nornera.app.norbetra.passenger.ride.RideCancelledStateHolder;
import com.nornera.app.norbetra.passenger.statemachine.PassengerStateMachine;
import com.nornera.app.norbetra.passenger.util.NotificationState;
import com.norbetra.android.core.analytics.EventsClient;
import com.norbetra.android.core.event.EventBus;
import com.norbetra.api.client.PasNotificationApi;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerCallbacks_Factory implements Factory<PassengerCallbacks> {
  /**
   * AndPassengerState goes first in every argument list here. get(), create() and newInstance()
   * all keep the same order of twenty-five.
   */
  private final Provider<AndPassengerState> passengerStateProvider;

  /**
   * This OrderingApi is the com.nornera.api2.taxi type, not the com.norbetra.api.client type
   * that PasStateClient takes. The two are separate bindings.
   */
  private final Provider<OrderingApi> orderingApiProvider;

  private final Provider<Passenger> passengerProvider;

  private final Provider<PassengerStateMachine> passengerStateMachineProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PasConfigClient> pasConfigClientProvider;

  private final Provider<PassengerNotificator> passengerNotificatorProvider;

  /**
   * Otto Bus. A second, distinct event bus type, EventBus, is held in eventBusProvider, so wiring
   * added for one must not be pointed at the other.
   */
  private final Provider<Bus> busProvider;

  private final Provider<Preferencer> preferencerProvider;

  private final Provider<CallbacksPersistentQueue> callbacksPersistentQueueProvider;

  private final Provider<EventsClient> eventsClientProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  /**
   * Core-library IncomingMessageLogger. The passenger push package has its own type with the same
   * simple name, held in the next field and written fully qualified to tell the two apart.
   */
  private final Provider<IncomingMessageLogger> incomingMessageLoggerProvider;

  /**
   * Push-package logger, a different type from the core one above. newInstance() takes both, core
   * first and push second.
   */
  private final Provider<com.nornera.app.norbetra.passenger.push.IncomingMessageLogger> passengerIncomingMessageLoggerProvider;

  /**
   * The Handler is passed through as provided. Which Looper it posts to is decided by its binding,
   * not here.
   */
  private final Provider<Handler> handlerProvider;

  private final Provider<ClientApp> clientAppProvider;

  private final Provider<PasNotificationApi> pasNotificationApiProvider;

  private final Provider<NotificationState> notificationStateProvider;

  /**
   * Yields the DispatcherProvider object itself. Despite the name, this field is a javax.inject
   * Provider wrapping it.
   */
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<OffersService> offersServiceProvider;

  private final Provider<BroadcastService> broadcastServiceProvider;

  private final Provider<OrderingHintHolder> orderingHintHolderProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<RideCancelledStateHolder> rideCancelledStateHolderProvider;

  private final Provider<ToastService> toastServiceProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory does not touch any
   * dependency. A missing or failing dependency first shows up at get().
   */
  public PassengerCallbacks_Factory(
      Provider<AndPassengerState> passengerStateProvider,
      Provider<OrderingApi> orderingApiProvider,
      Provider<Passenger> passengerProvider,
      Provider<PassengerStateMachine> passengerStateMachineProvider,
      Provider<Analytics> analyticsProvider,
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<PassengerNotificator> passengerNotificatorProvider,
      Provider<Bus> busProvider,
      Provider<Preferencer> preferencerProvider,
      Provider<CallbacksPersistentQueue> callbacksPersistentQueueProvider,
      Provider<EventsClient> eventsClientProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<IncomingMessageLogger> incomingMessageLoggerProvider,
      Provider<com.nornera.app.norbetra.passenger.push.IncomingMessageLogger> passengerIncomingMessageLoggerProvider,
      Provider<Handler> handlerProvider,
      Provider<ClientApp> clientAppProvider,
      Provider<PasNotificationApi> pasNotificationApiProvider,
      Provider<NotificationState> notificationStateProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<OffersService> offersServiceProvider,
      Provider<BroadcastService> broadcastServiceProvider,
      Provider<OrderingHintHolder> orderingHintHolderProvider,
      Provider<EventBus> eventBusProvider,
      Provider<RideCancelledStateHolder> rideCancelledStateHolderProvider,
      Provider<ToastService> toastServiceProvider) {
    // The order of these assignments has no effect. Only the argument positions in get() and
    // newInstance() matter.
    this.passengerStateProvider = passengerStateProvider;
    this.orderingApiProvider = orderingApiProvider;
    this.passengerProvider = passengerProvider;
    this.passengerStateMachineProvider = passengerStateMachineProvider;
    this.analyticsProvider = analyticsProvider;
    this.pasConfigClientProvider = pasConfigClientProvider;
    this.passengerNotificatorProvider = passengerNotificatorProvider;
    this.busProvider = busProvider;
    this.preferencerProvider = preferencerProvider;
    this.callbacksPersistentQueueProvider = callbacksPersistentQueueProvider;
    this.eventsClientProvider = eventsClientProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
    this.incomingMessageLoggerProvider = incomingMessageLoggerProvider;
    this.passengerIncomingMessageLoggerProvider = passengerIncomingMessageLoggerProvider;
    this.handlerProvider = handlerProvider;
    this.clientAppProvider = clientAppProvider;
    this.pasNotificationApiProvider = pasNotificationApiProvider;
    this.notificationStateProvider = notificationStateProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.offersServiceProvider = offersServiceProvider;
    this.broadcastServiceProvider = broadcastServiceProvider;
    this.orderingHintHolderProvider = orderingHintHolderProvider;
    this.eventBusProvider = eventBusProvider;
    this.rideCancelledStateHolderProvider = rideCancelledStateHolderProvider;
    this.toastServiceProvider = toastServiceProvider;
  }

  /**
   * Resolves every provider anew on each call and returns a fresh PassengerCallbacks. Java
   * evaluates arguments left to right. If, say, analyticsProvider throws, the four providers
   * before it have already been asked, the twenty after it are never asked, and no object is
   * built.
   */
  @Override
  public PassengerCallbacks get() {
    return newInstance(passengerStateProvider.get(), orderingApiProvider.get(), passengerProvider.get(), passengerStateMachineProvider.get(), analyticsProvider.get(), pasConfigClientProvider.get(), passengerNotificatorProvider.get(), busProvider.get(), preferencerProvider.get(), callbacksPersistentQueueProvider.get(), eventsClientProvider.get(), serverCallbackServiceProvider.get(), incomingMessageLoggerProvider.get(), passengerIncomingMessageLoggerProvider.get(), handlerProvider.get(), clientAppProvider.get(), pasNotificationApiProvider.get(), notificationStateProvider.get(), dispatchersProvider.get(), offersServiceProvider.get(), broadcastServiceProvider.get(), orderingHintHolderProvider.get(), eventBusProvider.get(), rideCancelledStateHolderProvider.get(), toastServiceProvider.get());
  }

  /**
   * Unlike the argument-free LaunchTrackingHolder factory, this returns a new factory on each
   * call, because each factory is bound to its own set of providers.
   */
  public static PassengerCallbacks_Factory create(
      Provider<AndPassengerState> passengerStateProvider,
      Provider<OrderingApi> orderingApiProvider,
      Provider<Passenger> passengerProvider,
      Provider<PassengerStateMachine> passengerStateMachineProvider,
      Provider<Analytics> analyticsProvider,
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<PassengerNotificator> passengerNotificatorProvider,
      Provider<Bus> busProvider,
      Provider<Preferencer> preferencerProvider,
      Provider<CallbacksPersistentQueue> callbacksPersistentQueueProvider,
      Provider<EventsClient> eventsClientProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<IncomingMessageLogger> incomingMessageLoggerProvider,
      Provider<com.nornera.app.norbetra.passenger.push.IncomingMessageLogger> passengerIncomingMessageLoggerProvider,
      Provider<Handler> handlerProvider,
      Provider<ClientApp> clientAppProvider,
      Provider<PasNotificationApi> pasNotificationApiProvider,
      Provider<NotificationState> notificationStateProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<OffersService> offersServiceProvider,
      Provider<BroadcastService> broadcastServiceProvider,
      Provider<OrderingHintHolder> orderingHintHolderProvider,
      Provider<EventBus> eventBusProvider,
      Provider<RideCancelledStateHolder> rideCancelledStateHolderProvider,
      Provider<ToastService> toastServiceProvider) {
    return new PassengerCallbacks_Factory(passengerStateProvider, orderingApiProvider, passengerProvider, passengerStateMachineProvider, analyticsProvider, pasConfigClientProvider, passengerNotificatorProvider, busProvider, preferencerProvider, callbacksPersistentQueueProvider, eventsClientProvider, serverCallbackServiceProvider, incomingMessageLoggerProvider, passengerIncomingMessageLoggerProvider, handlerProvider, clientAppProvider, pasNotificationApiProvider, notificationStateProvider, dispatchersProvider, offersServiceProvider, broadcastServiceProvider, orderingHintHolderProvider, eventBusProvider, rideCancelledStateHolderProvider, toastServiceProvider);
  }

  /**
   * Lets callers that already hold the dependencies build PassengerCallbacks directly. Values,
   * including null, are passed through unchecked. The parameter order must stay in step with both
   * the PassengerCallbacks constructor and the call in get().
   */
  public static PassengerCallbacks newInstance(AndPassengerState passengerState,
      OrderingApi orderingApi, Passenger passenger, PassengerStateMachine passengerStateMachine,
      Analytics analytics, PasConfigClient pasConfigClient,
      PassengerNotificator passengerNotificator, Bus bus, Preferencer preferencer,
      CallbacksPersistentQueue callbacksPersistentQueue, EventsClient eventsClient,
      ServerCallbackService serverCallbackService, IncomingMessageLogger incomingMessageLogger,
      com.nornera.app.norbetra.passenger.push.IncomingMessageLogger passengerIncomingMessageLogger,
      Handler handler, ClientApp clientApp, PasNotificationApi pasNotificationApi,
      NotificationState notificationState, DispatcherProvider dispatchers,
      OffersService offersService, BroadcastService broadcastService,
      OrderingHintHolder orderingHintHolder, EventBus eventBus,
      RideCancelledStateHolder rideCancelledStateHolder, ToastService toastService) {
    return new PassengerCallbacks(passengerState, orderingApi, passenger, passengerStateMachine, analytics, pasConfigClient, passengerNotificator, bus, preferencer, callbacksPersistentQueue, eventsClient, serverCallbackService, incomingMessageLogger, passengerIncomingMessageLogger, handler, clientApp, pasNotificationApi, notificationState, dispatchers, offersService, broadcastService, orderingHintHolder, eventBus, rideCancelledStateHolder, toastService);
  }
}
