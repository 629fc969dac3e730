/*
 * Builds PromoCodeBarViewModel objects for Dagger from five providers covering passenger state,
 * promo code logic, server time, the selected payer type and an Otto Bus. The constructor and
 * create() only store the providers. get() reads each provider once per call and hands the values
 * to newInstance(), which calls the view model's constructor directly.
 */
package com.nornera.app.norbetra.passenger.order.promoCode;

import com.nornera.app.norbetra.passenger.model.AndPassengerState;
import com.nornera.app.norbetra.passenger.order.models.SelectedPayerType;
import com.nornera.app.norbetra.passenger.promocode.PromoCodeHelper;
import com.norbetra.android.core.time.ServerTime;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoCodeBarViewModel_Factory implements Factory<PromoCodeBarViewModel> {
  private final Provider<AndPassengerState> andPassengerStateProvider;

  private final Provider<PromoCodeHelper> promoCodeHelperProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<SelectedPayerType> selectedPayerTypeProvider;

  private final Provider<Bus> busProvider;

  /**
   * Holds providers rather than values, so nothing is resolved until get() runs, and each get()
   * can see a different value if a provider is unscoped.
   */
  public PromoCodeBarViewModel_Factory(Provider<AndPassengerState> andPassengerStateProvider,
      Provider<PromoCodeHelper> promoCodeHelperProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<SelectedPayerType> selectedPayerTypeProvider,
      Provider<Bus> busProvider) {
    this.andPassengerStateProvider = andPassengerStateProvider;
    this.promoCodeHelperProvider = promoCodeHelperProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.selectedPayerTypeProvider = selectedPayerTypeProvider;
    this.busProvider = busProvider;
  }

  @Override
  public PromoCodeBarViewModel get() {
    // The values are fetched left to right in constructor order. Swapping two providers of
    // different types would not compile, but every call still creates a new view model.
    return newInstance(andPassengerStateProvider.get(), promoCodeHelperProvider.get(), serverTimeProvider.get(), selectedPayerTypeProvider.get(), busProvider.get());
  }

  public static PromoCodeBarViewModel_Factory create(
      Provider<AndPassengerState> andPassengerStateProvider,
      Provider<PromoCodeHelper> promoCodeHelperProvider, Provider<ServerTime> serverTimeProvider,
      Provider<SelectedPayerType> selectedPayerTypeProvider, Provider<Bus> busProvider) {
    return new PromoCodeBarViewModel_Factory(andPassengerStateProvider, promoCodeHelperProvider, serverTimeProvider, selectedPayerTypeProvider, busProvider);
  }

  /**
   * This is also usable without providers, for example in tests, by passing the five collaborators
   * in the same order the constructor expects.
   */
  public static PromoCodeBarViewModel newInstance(AndPassengerState andPassengerState,
      PromoCodeHelper promoCodeHelper, ServerTime serverTime, SelectedPayerType selectedPayerType,
      Bus bus) {
    return new PromoCodeBarViewModel(andPassengerState, promoCodeHelper, serverTime, selectedPayerType, bus);
  }
}
