/*
 * Assembles a SendOrderClient from ten collaborators: ServerCallbackService, OrderingApi,
 * AndPassengerState, Passenger, LocationProvider, MqttStatusHolder, Analytics, ResetNoteState,
 * MqSetupClient and OrderCreateFactory. Each get() resolves all ten Providers and hands the
 * results to newInstance, which calls the SendOrderClient constructor. create builds the same
 * factory from static code. The OrderCreateFactory slot takes the type that
 * OrderCreateFactory_Factory in this package builds.
 */
package com.nornera.app.norbetra.passenger.order.broadcast;

import com.nornera.api2.taxi.OrderingApi;
import com.nornera.app.norbetra.common.mqtt.MqttStatusHolder;
import com.norbetra.android.core.server.v3.ServerCallbackService;
import com.norbetra.android.core.location.LocationProvider;
import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.model.AndPassengerState;
import com.nornera.app.norbetra.passenger.model.Passenger;
import com.nornera.app.norbetra.passenger.server.appinit.MqSetupClient;
import com.nornera.app.norbetra.passenger.statemachine.ResetNoteState;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every field is final and set once in the constructor, so the set of providers is fixed for this
 * factory's lifetime. Swapping a dependency means building a new factory through create.
 */
public final class SendOrderClient_Factory implements Factory<SendOrderClient> {
  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  private final Provider<OrderingApi> orderingApiProvider;

  private final Provider<AndPassengerState> andPassengerStateProvider;

  private final Provider<Passenger> passengerProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<MqttStatusHolder> mqttStatusHolderProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ResetNoteState> resetNoteStateProvider;

  private final Provider<MqSetupClient> mqSetupClientProvider;

  /**
   * Resolved last in get(). The OrderCreateFactory it yields carries its own Passenger, which is a
   * separate object from the one passengerProvider supplies unless both providers hand out the
   * same instance.
   */
  private final Provider<OrderCreateFactory> orderCreateFactoryProvider;

  /**
   * The parameter order here, in create and in newInstance, is the ten-slot order that the
   * SendOrderClient constructor expects. andPassengerStateProvider and passengerProvider sit side
   * by side with distinct types, so swapping them fails to compile instead of silently mixing them
   * up.
   */
  public SendOrderClient_Factory(Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<OrderingApi> orderingApiProvider,
      Provider<AndPassengerState> andPassengerStateProvider, Provider<Passenger> passengerProvider,
      Provider<LocationProvider> locationProvider,
      Provider<MqttStatusHolder> mqttStatusHolderProvider, Provider<Analytics> analyticsProvider,
      Provider<ResetNoteState> resetNoteStateProvider,
      Provider<MqSetupClient> mqSetupClientProvider,
      Provider<OrderCreateFactory> orderCreateFactoryProvider) {
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
    this.orderingApiProvider = orderingApiProvider;
    this.andPassengerStateProvider = andPassengerStateProvider;
    this.passengerProvider = passengerProvider;
    this.locationProvider = locationProvider;
    this.mqttStatusHolderProvider = mqttStatusHolderProvider;
    this.analyticsProvider = analyticsProvider;
    this.resetNoteStateProvider = resetNoteStateProvider;
    this.mqSetupClientProvider = mqSetupClientProvider;
    this.orderCreateFactoryProvider = orderCreateFactoryProvider;
  }

  @Override
  public SendOrderClient get() {
    // All ten providers are queried left to right on every call. If one throws, those before it
    // have already run and no SendOrderClient is built. Nothing is memoised here, so two calls
    // give two clients.
    return newInstance(serverCallbackServiceProvider.get(), orderingApiProvider.get(), andPassengerStateProvider.get(), passengerProvider.get(), locationProvider.get(), mqttStatusHolderProvider.get(), analyticsProvider.get(), resetNoteStateProvider.get(), mqSetupClientProvider.get(), orderCreateFactoryProvider.get());
  }

  public static SendOrderClient_Factory create(
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<OrderingApi> orderingApiProvider,
      Provider<AndPassengerState> andPassengerStateProvider, Provider<Passenger> passengerProvider,
      Provider<LocationProvider> locationProvider,
      Provider<MqttStatusHolder> mqttStatusHolderProvider, Provider<Analytics> analyticsProvider,
      Provider<ResetNoteState> resetNoteStateProvider,
      Provider<MqSetupClient> mqSetupClientProvider,
      Provider<OrderCreateFactory> orderCreateFactoryProvider) {
    return new SendOrderClient_Factory(serverCallbackServiceProvider, orderingApiProvider, andPassengerStateProvider, passengerProvider, locationProvider, mqttStatusHolderProvider, analyticsProvider, resetNoteStateProvider, mqSetupClientProvider, orderCreateFactoryProvider);
  }

  /**
   * Direct construction for callers that already hold every dependency; it passes its arguments
   * straight through without touching any Provider.
   */
  public static SendOrderClient newInstance(ServerCallbackService serverCallbackService,
      OrderingApi orderingApi, AndPassengerState andPassengerState, Passenger passenger,
      LocationProvider locationProvider, MqttStatusHolder mqttStatusHolder, Analytics analytics,
      ResetNoteState resetNoteState, MqSetupClient mqSetupClient,
      OrderCreateFactory orderCreateFactory) {
    return new SendOrderClient(serverCallbackService, orderingApi, andPassengerState, passenger, locationProvider, mqttStatusHolder, analytics, resetNoteState, mqSetupClient, orderCreateFactory);
  }
}
