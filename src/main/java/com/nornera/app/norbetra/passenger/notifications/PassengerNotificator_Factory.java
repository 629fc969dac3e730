/*
 * Builds PassengerNotificator for Dagger: the constructor stores fourteen providers, and get()
 * resolves thirteen of them in parameter order and hands them to newInstance, which calls the
 * PassengerNotificator constructor directly. The state machine is the exception: its Provider is
 * passed through as is, so no PassengerStateMachine is created while the notificator is built, and
 * the notificator decides when, or whether, to call get on it. Each get() constructs a new
 * PassengerNotificator; whether its dependencies are shared instances depends on how their
 * providers are bound. Two of the inputs, PassengerSoundService and LauncherPendingIntentProvider,
 * have their own factories in this package.
 */
package com.nornera.app.norbetra.passenger.notifications;

import android.content.Context;

import com.nornera.app.norbetra.common.mqtt.MqttStatusHolder;
import com.nornera.app.norbetra.common.notifications.NotificationBuilderFactory;
import com.nornera.app.norbetra.common.util.DispatcherProvider;
import com.nornera.app.norbetra.common.util.Preferencer;
import com.nornera.app.norbetra.common.util.SdkVersionService;
import com.nornera.app.norbetra.passenger.model.AndPassengerState;
import com.nornera.app.norbetra.passenger.model.PasConfigClient;
import com.nornera.app.norbetra.passenger.order.broadcast.BroadcastService;
import com.nornera.app.norbetra.passenger.order.broadcast.OffersService;
import com.nornera.app.norbetra.passenger.statemachine.PassengerStateMachine;
import com.norbetra.android.core.time.ServerTime;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no cached PassengerNotificator, so two calls to get() yield two distinct notificator
 * objects.
 */
public final class PassengerNotificator_Factory implements Factory<PassengerNotificator> {
  private final Provider<AndPassengerState> passengerStateProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PasConfigClient> pasConfigClientProvider;

  private final Provider<Preferencer> preferencerProvider;

  private final Provider<PassengerSoundService> passengerSoundServiceProvider;

  private final Provider<NotificationBuilderFactory> notificatorBuilderFactoryProvider;

  /**
   * The pending-intent provider is a nested type of PassengerNotificator; it is resolved here like
   * any other dependency and has its own factory that needs only a Context.
   */
  private final Provider<PassengerNotificator.LauncherPendingIntentProvider> launcherPendingIntentProvider;

  private final Provider<SdkVersionService> sdkVersionServiceProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<MqttStatusHolder> mqttStatusHolderProvider;

  private final Provider<OffersService> offersServiceProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<BroadcastService> broadcastServiceProvider;

  /**
   * Unlike every other field, this provider is never resolved by this class, and get() forwards it
   * unchanged.
   */
  private final Provider<PassengerStateMachine> passengerStateMachineProvider;

  /**
   * Only stores the providers, so nothing is resolved until get() runs, and a missing or failing
   * dependency shows up only at that point.
   */
  public PassengerNotificator_Factory(
      Provider<AndPassengerState> passengerStateProvider, Provider<Context> contextProvider,
      Provider<PasConfigClient> pasConfigClientProvider, Provider<Preferencer> preferencerProvider,
      Provider<PassengerSoundService> passengerSoundServiceProvider,
      Provider<NotificationBuilderFactory> notificatorBuilderFactoryProvider,
      Provider<PassengerNotificator.LauncherPendingIntentProvider> launcherPendingIntentProvider,
      Provider<SdkVersionService> sdkVersionServiceProvider,
      Provider<ServerTime> serverTimeProvider, Provider<MqttStatusHolder> mqttStatusHolderProvider,
      Provider<OffersService> offersServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<BroadcastService> broadcastServiceProvider,
      Provider<PassengerStateMachine> passengerStateMachineProvider) {
    this.passengerStateProvider = passengerStateProvider;
    this.contextProvider = contextProvider;
    this.pasConfigClientProvider = pasConfigClientProvider;
    this.preferencerProvider = preferencerProvider;
    this.passengerSoundServiceProvider = passengerSoundServiceProvider;
    this.notificatorBuilderFactoryProvider = notificatorBuilderFactoryProvider;
    this.launcherPendingIntentProvider = launcherPendingIntentProvider;
    this.sdkVersionServiceProvider = sdkVersionServiceProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.mqttStatusHolderProvider = mqttStatusHolderProvider;
    this.offersServiceProvider = offersServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.broadcastServiceProvider = broadcastServiceProvider;
    this.passengerStateMachineProvider = passengerStateMachineProvider;
  }

  @Override
  public PassengerNotificator get() {
    // Java evaluates arguments left to right, so passengerState is resolved first and
    // broadcastService last; if one provider throws, the ones after it are never called and no
    // notificator is built. The last argument is the provider itself, which matches newInstance's
    // Provider parameter.
    return newInstance(passengerStateProvider.get(), contextProvider.get(), pasConfigClientProvider.get(), preferencerProvider.get(), passengerSoundServiceProvider.get(), notificatorBuilderFactoryProvider.get(), launcherPendingIntentProvider.get(), sdkVersionServiceProvider.get(), serverTimeProvider.get(), mqttStatusHolderProvider.get(), offersServiceProvider.get(), dispatchersProvider.get(), broadcastServiceProvider.get(), passengerStateMachineProvider);
  }

  /**
   * Static counterpart of the constructor, taking the same fourteen providers in the same order.
   */
  public static PassengerNotificator_Factory create(
      Provider<AndPassengerState> passengerStateProvider, Provider<Context> contextProvider,
      Provider<PasConfigClient> pasConfigClientProvider, Provider<Preferencer> preferencerProvider,
      Provider<PassengerSoundService> passengerSoundServiceProvider,
      Provider<NotificationBuilderFactory> notificatorBuilderFactoryProvider,
      Provider<PassengerNotificator.LauncherPendingIntentProvider> launcherPendingIntentProvider,
      Provider<SdkVersionService> sdkVersionServiceProvider,
      Provider<ServerTime> serverTimeProvider, Provider<MqttStatusHolder> mqttStatusHolderProvider,
      Provider<OffersService> offersServiceProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<BroadcastService> broadcastServiceProvider,
      Provider<PassengerStateMachine> passengerStateMachineProvider) {
    return new PassengerNotificator_Factory(passengerStateProvider, contextProvider, pasConfigClientProvider, preferencerProvider, passengerSoundServiceProvider, notificatorBuilderFactoryProvider, launcherPendingIntentProvider, sdkVersionServiceProvider, serverTimeProvider, mqttStatusHolderProvider, offersServiceProvider, dispatchersProvider, broadcastServiceProvider, passengerStateMachineProvider);
  }

  /**
   * Builds the notificator from values that are already resolved, so callers that hold the
   * dependencies can skip the providers; the state machine still arrives as a Provider, so a
   * caller must supply one even on this path.
   */
  public static PassengerNotificator newInstance(AndPassengerState passengerState, Context context,
      PasConfigClient pasConfigClient, Preferencer preferencer,
      PassengerSoundService passengerSoundService,
      NotificationBuilderFactory notificatorBuilderFactory,
      PassengerNotificator.LauncherPendingIntentProvider launcherPendingIntentProvider,
      SdkVersionService sdkVersionService, ServerTime serverTime,
      MqttStatusHolder mqttStatusHolder, OffersService offersService,
      DispatcherProvider dispatchers, BroadcastService broadcastService,
      Provider<PassengerStateMachine> passengerStateMachineProvider) {
    return new PassengerNotificator(passengerState, context, pasConfigClient, preferencer, passengerSoundService, notificatorBuilderFactory, launcherPendingIntentProvider, sdkVersionService, serverTime, mqttStatusHolder, offersService, dispatchers, broadcastService, passengerStateMachineProvider);
  }
}
