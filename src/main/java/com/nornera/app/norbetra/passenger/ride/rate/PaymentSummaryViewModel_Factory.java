/*
 * Builds PaymentSummaryViewModel objects for Dagger from four providers: passenger state, money
 * formatter, passenger state client and event bus. The constructor only stores the providers. Each
 * get() call asks every provider for a value and passes the values to newInstance, which is the
 * only place the view model constructor is called. create gives callers that hold providers and
 * callers that hold ready values one construction path.
 */
package com.nornera.app.norbetra.passenger.ride.rate;

import com.nornera.app.norbetra.common.util.MoneyFormatter;
import com.nornera.app.norbetra.passenger.model.AndPassengerState;
import com.nornera.app.norbetra.passenger.server.appinit.PassengerStateClient;
import com.norbetra.android.basepas.events.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentSummaryViewModel_Factory implements Factory<PaymentSummaryViewModel> {
  /**
   * Providers are kept instead of values, so each get() resolves its dependencies at that moment;
   * whether a resolved object is fresh or shared depends on the binding behind the provider.
   */
  private final Provider<AndPassengerState> andPassengerStateProvider;
  private final Provider<MoneyFormatter> moneyFormatterProvider;
  private final Provider<PassengerStateClient> passengerStateClientProvider;
  private final Provider<EventBus> eventBusProvider;
  public PaymentSummaryViewModel_Factory(
      Provider<AndPassengerState> andPassengerStateProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<PassengerStateClient> passengerStateClientProvider,
      Provider<EventBus> eventBusProvider
  ) {
    this.andPassengerStateProvider = andPassengerStateProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.passengerStateClientProvider = passengerStateClientProvider;
    this.eventBusProvider = eventBusProvider;
  }
  @Override
  public PaymentSummaryViewModel get() {
    // Arguments follow the view model constructor's parameter order; all four types differ, so a
    // misplaced argument fails to compile.
    return newInstance(andPassengerStateProvider.get(), moneyFormatterProvider.get(), passengerStateClientProvider.get(), eventBusProvider.get());
  }
  public static PaymentSummaryViewModel_Factory create(
      Provider<AndPassengerState> andPassengerStateProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<PassengerStateClient> passengerStateClientProvider,
      Provider<EventBus> eventBusProvider) {
    return new PaymentSummaryViewModel_Factory(andPassengerStateProvider, moneyFormatterProvider, passengerStateClientProvider, eventBusProvider);
  }
  public static PaymentSummaryViewModel newInstance(AndPassengerState andPassengerState,
      MoneyFormatter moneyFormatter, PassengerStateClient passengerStateClient, EventBus eventBus) {
    return new PaymentSummaryViewModel(andPassengerState, moneyFormatter, passengerStateClient, eventBus);
  }
}
