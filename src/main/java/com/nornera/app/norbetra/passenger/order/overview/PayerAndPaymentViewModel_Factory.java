/*
 * Builds PayerAndPaymentViewModel instances from seven providers: passenger state, ordering
 * params, a credit balance client, a money formatter, a PaymentTypeChanger, an Otto event Bus and
 * a card validation client. create stores the providers without resolving them. get() resolves all
 * seven in constructor order and returns a new view model each time. newInstance takes already
 * resolved values instead. The PaymentTypeChanger handed in has dependencies of its own, which
 * PaymentTypeChanger_Factory shows: a user management API, the passenger, the passenger state and
 * a server callback service.
 */
package com.nornera.app.norbetra.passenger.order.overview;

import com.norbetra.android.core.formatter.MoneyFormatter;
import com.nornera.app.norbetra.passenger.model.AndPassengerState;
import com.nornera.app.norbetra.passenger.model.CreditBalanceClient;
import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.nornera.app.norbetra.passenger.order.payment.CardValidationClient;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayerAndPaymentViewModel_Factory implements Factory<PayerAndPaymentViewModel> {
  /**
   * The first constructor argument. The ordering params below are the second, so the order of
   * these fields mirrors the view model constructor.
   */
  private final Provider<AndPassengerState> andPassengerStateProvider;

  private final Provider<OrderingParams> orderingParamsProvider;

  private final Provider<CreditBalanceClient> creditBalanceClientProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<PaymentTypeChanger> paymentTypeChangerProvider;

  /**
   * An Otto Bus, the library's publish and subscribe event channel. It is injected like any other
   * dependency, so the view model shares whatever bus instance the provider returns.
   */
  private final Provider<Bus> busProvider;

  private final Provider<CardValidationClient> cardValidationClientProvider;

  /**
   * Assigns the seven providers without calling any, so an error in one dependency shows up only
   * when get() runs.
   */
  public PayerAndPaymentViewModel_Factory(
      Provider<AndPassengerState> andPassengerStateProvider,
      Provider<OrderingParams> orderingParamsProvider,
      Provider<CreditBalanceClient> creditBalanceClientProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<PaymentTypeChanger> paymentTypeChangerProvider,
      Provider<Bus> busProvider,
      Provider<CardValidationClient> cardValidationClientProvider) {
    this.andPassengerStateProvider = andPassengerStateProvider;
    this.orderingParamsProvider = orderingParamsProvider;
    this.creditBalanceClientProvider = creditBalanceClientProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.paymentTypeChangerProvider = paymentTypeChangerProvider;
    this.busProvider = busProvider;
    this.cardValidationClientProvider = cardValidationClientProvider;
  }

  @Override
  public PayerAndPaymentViewModel get() {
    // Resolves the providers one by one from top to bottom. If one throws, the providers after it
    // are not called and no view model is returned.
    return new PayerAndPaymentViewModel(
        andPassengerStateProvider.get(),
        orderingParamsProvider.get(),
        creditBalanceClientProvider.get(),
        moneyFormatterProvider.get(),
        paymentTypeChangerProvider.get(),
        busProvider.get(),
        cardValidationClientProvider.get());
  }

  public static PayerAndPaymentViewModel_Factory create(
      Provider<AndPassengerState> andPassengerStateProvider,
      Provider<OrderingParams> orderingParamsProvider,
      Provider<CreditBalanceClient> creditBalanceClientProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<PaymentTypeChanger> paymentTypeChangerProvider,
      Provider<Bus> busProvider,
      Provider<CardValidationClient> cardValidationClientProvider) {
    // Equivalent to calling the constructor; exists so callers can obtain the factory through a
    // static method.
    return new PayerAndPaymentViewModel_Factory(
        andPassengerStateProvider,
        orderingParamsProvider,
        creditBalanceClientProvider,
        moneyFormatterProvider,
        paymentTypeChangerProvider,
        busProvider,
        cardValidationClientProvider);
  }

  /** Proxies {@link PayerAndPaymentViewModel#PayerAndPaymentViewModel(AndPassengerState, OrderingParams, CreditBalanceClient, MoneyFormatter, PaymentTypeChanger, Bus, CardValidationClient)}. */
  public static PayerAndPaymentViewModel newInstance(
      AndPassengerState andPassengerState,
      OrderingParams orderingParams,
      CreditBalanceClient creditBalanceClient,
      MoneyFormatter moneyFormatter,
      PaymentTypeChanger paymentTypeChanger,
      Bus bus,
      CardValidationClient cardValidationClient) {
    // All seven parameter types differ, so passing arguments in the wrong order is caught at
    // compile time rather than wiring, for example, the card validation client in place of the
    // credit balance client.
    return new PayerAndPaymentViewModel(
        andPassengerState,
        orderingParams,
        creditBalanceClient,
        moneyFormatter,
        paymentTypeChanger,
        bus,
        cardValidationClient);
  }
}
