/*
 * Builds a PromoCodeDataSource for dependency injection from five providers: the passenger state,
 * the promo code client, a dispatcher provider, the promo code helper and the passenger state
 * machine. The providers are stored unresolved, and every get() call resolves each of them once
 * and passes the results to newInstance, which always constructs a new data source. The client and
 * helper it receives are whatever their providers return at that moment.
 */
package com.nornera.app.norbetra.passenger.promocode;

import com.norbetra.android.core.utils.DispatcherProvider;
import com.nornera.app.norbetra.passenger.model.AndPassengerState;
import com.nornera.app.norbetra.passenger.statemachine.PassengerStateMachine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoCodeDataSource_Factory implements Factory<PromoCodeDataSource> {
  private final Provider<AndPassengerState> andPassengerStateProvider;

  private final Provider<PromoCodeClient> promoCodeClientProvider;

  /**
   * Wraps a DispatcherProvider object, so calling get() yields the DispatcherProvider itself and
   * not a dispatcher.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PromoCodeHelper> promoCodeHelperProvider;

  private final Provider<PassengerStateMachine> passengerStateMachineProvider;

  public PromoCodeDataSource_Factory(
      Provider<AndPassengerState> andPassengerStateProvider,
      Provider<PromoCodeClient> promoCodeClientProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PromoCodeHelper> promoCodeHelperProvider,
      Provider<PassengerStateMachine> passengerStateMachineProvider) {
    this.andPassengerStateProvider = andPassengerStateProvider;
    this.promoCodeClientProvider = promoCodeClientProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.promoCodeHelperProvider = promoCodeHelperProvider;
    this.passengerStateMachineProvider = passengerStateMachineProvider;
  }

  @Override
  public PromoCodeDataSource get() {
    // Resolves the providers left to right in constructor parameter order. Any exception thrown
    // while a provider builds its value propagates from here, and no data source is created.
    return newInstance(andPassengerStateProvider.get(), promoCodeClientProvider.get(), dispatcherProvider.get(), promoCodeHelperProvider.get(), passengerStateMachineProvider.get());
  }

  /**
   * Static counterpart of the constructor, and it only stores the providers.
   */
  public static PromoCodeDataSource_Factory create(
      Provider<AndPassengerState> andPassengerStateProvider,
      Provider<PromoCodeClient> promoCodeClientProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PromoCodeHelper> promoCodeHelperProvider,
      Provider<PassengerStateMachine> passengerStateMachineProvider) {
    return new PromoCodeDataSource_Factory(andPassengerStateProvider, promoCodeClientProvider, dispatcherProvider, promoCodeHelperProvider, passengerStateMachineProvider);
  }

  /**
   * Used by get(), and it also lets callers that already hold the five dependencies build a data
   * source without providers.
   */
  public static PromoCodeDataSource newInstance(AndPassengerState andPassengerState,
      PromoCodeClient promoCodeClient, DispatcherProvider dispatcherProvider,
      PromoCodeHelper promoCodeHelper, PassengerStateMachine passengerStateMachine) {
    return new PromoCodeDataSource(andPassengerState, promoCodeClient, dispatcherProvider, promoCodeHelper, passengerStateMachine);
  }
}
