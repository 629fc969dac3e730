/*
 * Builds RateRideViewModel objects from twelve dependencies, among them passenger state,
 * analytics, the rating API client, server time, rate-application state, the passenger state
 * machine, feature flags and notifications. The constructor only stores the twelve providers, and
 * nothing is resolved until get(). get() asks each provider once and forwards the values to
 * newInstance, the single call site of the view model constructor. Adding or removing a dependency
 * means changing the fields, both provider-taking signatures, get() and newInstance together.
 */
package com.nornera.app.norbetra.passenger.ride.rate;

import com.nornera.app.norbetra.common.server.v3.ServerCallbackService;
import com.nornera.app.norbetra.common.util.MoneyFormatter;
import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.PassengerPreferencer;
import com.nornera.app.norbetra.passenger.model.AndPassengerState;
import com.nornera.app.norbetra.passenger.notifications.PassengerNotificator;
import com.nornera.app.norbetra.passenger.statemachine.PassengerStateMachine;
import com.nornera.app.norbetra.passenger.util.FeatureFlagHelper;
import com.norbetra.android.basepas.events.EventBus;
import com.norbetra.android.infra.core.time.ServerTime;
import com.norbetra.api.client.PasRatingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateRideViewModel_Factory implements Factory<RateRideViewModel> {
  private final Provider<AndPassengerState> andPassengerStateProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<PasRatingApi> pasRatingApiProvider;
  private final Provider<ServerCallbackService> serverCallbackServiceProvider;
  private final Provider<ServerTime> serverTimeProvider;
  /**
   * RateApplicationState arrives through a provider like the other dependencies, so the binding
   * decides whether the view model gets a new or a shared state object; this factory does not
   * decide it.
   */
  private final Provider<RateApplicationState> rateApplicationStateProvider;
  private final Provider<PassengerStateMachine> passengerStateMachineProvider;
  private final Provider<PassengerPreferencer> passengerPreferencerProvider;
  private final Provider<FeatureFlagHelper> featureFlagsProvider;
  private final Provider<MoneyFormatter> moneyFormatterProvider;
  private final Provider<PassengerNotificator> notificatorProvider;
  private final Provider<EventBus> eventBusProvider;
  /**
   * Arguments are stored as given; a null provider surfaces only when get() calls it, as a
   * NullPointerException.
   */
  public RateRideViewModel_Factory(Provider<AndPassengerState> andPassengerStateProvider,
      Provider<Analytics> analyticsProvider, Provider<PasRatingApi> pasRatingApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<RateApplicationState> rateApplicationStateProvider,
      Provider<PassengerStateMachine> passengerStateMachineProvider,
      Provider<PassengerPreferencer> passengerPreferencerProvider,
      Provider<FeatureFlagHelper> featureFlagsProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<PassengerNotificator> notificatorProvider, Provider<EventBus> eventBusProvider) {
    this.andPassengerStateProvider = andPassengerStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.pasRatingApiProvider = pasRatingApiProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.rateApplicationStateProvider = rateApplicationStateProvider;
    this.passengerStateMachineProvider = passengerStateMachineProvider;
    this.passengerPreferencerProvider = passengerPreferencerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.notificatorProvider = notificatorProvider;
    this.eventBusProvider = eventBusProvider;
  }
  @Override
  public RateRideViewModel get() {
    // Java evaluates these provider calls left to right, so andPassengerState is resolved first
    // and eventBus last. Every parameter type is distinct, so putting an argument in the wrong
    // slot fails to compile.
    return newInstance(andPassengerStateProvider.get(), analyticsProvider.get(), pasRatingApiProvider.get(), serverCallbackServiceProvider.get(), serverTimeProvider.get(), rateApplicationStateProvider.get(), passengerStateMachineProvider.get(), passengerPreferencerProvider.get(), featureFlagsProvider.get(), moneyFormatterProvider.get(), notificatorProvider.get(), eventBusProvider.get());
  }
  public static RateRideViewModel_Factory create(
      Provider<AndPassengerState> andPassengerStateProvider,
      Provider<Analytics> analyticsProvider, Provider<PasRatingApi> pasRatingApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<RateApplicationState> rateApplicationStateProvider,
      Provider<PassengerStateMachine> passengerStateMachineProvider,
      Provider<PassengerPreferencer> passengerPreferencerProvider,
      Provider<FeatureFlagHelper> featureFlagsProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<PassengerNotificator> notificatorProvider, Provider<EventBus> eventBusProvider) {
    // Each call returns a new factory; there is no shared instance because every factory holds its
    // own set of providers.
    return new RateRideViewModel_Factory(andPassengerStateProvider, analyticsProvider, pasRatingApiProvider, serverCallbackServiceProvider, serverTimeProvider, rateApplicationStateProvider, passengerStateMachineProvider, passengerPreferencerProvider, featureFlagsProvider, moneyFormatterProvider, notificatorProvider, eventBusProvider);
  }
  public static RateRideViewModel newInstance(AndPassengerState andPassengerState,
      Analytics analytics, PasRatingApi pasRatingApi,
      ServerCallbackService serverCallbackService, ServerTime serverTime,
      RateApplicationState rateApplicationState, PassengerStateMachine passengerStateMachine,
      PassengerPreferencer passengerPreferencer, FeatureFlagHelper featureFlags,
      MoneyFormatter moneyFormatter, PassengerNotificator notificator, EventBus eventBus) {
    // Can also be called directly with ready values to build the view model without providers; no
    // argument is checked for null here.
    return new RateRideViewModel(andPassengerState, analytics, pasRatingApi, serverCallbackService, serverTime, rateApplicationState, passengerStateMachine, passengerPreferencer, featureFlags, moneyFormatter, notificator, eventBus);
  }
}
