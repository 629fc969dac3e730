/*
 * Builds OrderButtonViewModel instances from five providers: the ordering params, the passenger
 * state, an OrderTimeFormatter, the broadcast button text helper and the selected payer type. The
 * static create method only wraps the providers into a factory and resolves none of them. Each
 * later get() call then pulls one value from every provider and hands them to the view model
 * constructor in its parameter order. newInstance skips the providers entirely, for callers that
 * already hold ready values.
 */
package com.nornera.app.norbetra.passenger.order.overview;

import com.nornera.app.norbetra.passenger.model.AndPassengerState;
import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.nornera.app.norbetra.passenger.order.models.SelectedPayerType;
import com.nornera.app.norbetra.passenger.util.BroadcastButtonTextHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state besides the five final provider references, so one factory instance can serve any
 * number of get() calls.
 */
public final class OrderButtonViewModel_Factory implements Factory<OrderButtonViewModel> {
  private final Provider<OrderingParams> orderingParamsProvider;

  private final Provider<AndPassengerState> passengerStateProvider;

  private final Provider<OrderTimeFormatter> orderTimeFormatterProvider;

  private final Provider<BroadcastButtonTextHelper> broadcastButtonTextHelperProvider;

  private final Provider<SelectedPayerType> selectedPayerTypeProvider;

  /**
   * Stores the providers exactly as passed and calls none of them, so a null provider only
   * surfaces as a NullPointerException on the first get().
   */
  public OrderButtonViewModel_Factory(
      Provider<OrderingParams> orderingParamsProvider,
      Provider<AndPassengerState> passengerStateProvider,
      Provider<OrderTimeFormatter> orderTimeFormatterProvider,
      Provider<BroadcastButtonTextHelper> broadcastButtonTextHelperProvider,
      Provider<SelectedPayerType> selectedPayerTypeProvider) {
    this.orderingParamsProvider = orderingParamsProvider;
    this.passengerStateProvider = passengerStateProvider;
    this.orderTimeFormatterProvider = orderTimeFormatterProvider;
    this.broadcastButtonTextHelperProvider = broadcastButtonTextHelperProvider;
    this.selectedPayerTypeProvider = selectedPayerTypeProvider;
  }

  @Override
  public OrderButtonViewModel get() {
    // Every call resolves all five providers again and builds a new view model. Whether two view
    // models share the same OrderingParams or passenger state therefore depends on how those
    // providers are scoped, not on this factory.
    return new OrderButtonViewModel(
        orderingParamsProvider.get(),
        passengerStateProvider.get(),
        orderTimeFormatterProvider.get(),
        broadcastButtonTextHelperProvider.get(),
        selectedPayerTypeProvider.get());
  }

  /**
   * Same effect as the constructor; no provider is touched until get() runs.
   */
  public static OrderButtonViewModel_Factory create(
      Provider<OrderingParams> orderingParamsProvider,
      Provider<AndPassengerState> passengerStateProvider,
      Provider<OrderTimeFormatter> orderTimeFormatterProvider,
      Provider<BroadcastButtonTextHelper> broadcastButtonTextHelperProvider,
      Provider<SelectedPayerType> selectedPayerTypeProvider) {
    return new OrderButtonViewModel_Factory(
        orderingParamsProvider,
        passengerStateProvider,
        orderTimeFormatterProvider,
        broadcastButtonTextHelperProvider,
        selectedPayerTypeProvider);
  }

  /** Proxies {@link OrderButtonViewModel#OrderButtonViewModel(OrderingParams, AndPassengerState, OrderTimeFormatter, BroadcastButtonTextHelper, SelectedPayerType)}. */
  public static OrderButtonViewModel newInstance(
      OrderingParams orderingParams,
      AndPassengerState passengerState,
      OrderTimeFormatter orderTimeFormatter,
      BroadcastButtonTextHelper broadcastButtonTextHelper,
      SelectedPayerType selectedPayerType) {
    // Arguments go straight to the constructor in the same order as get() uses; all five parameter
    // types differ, so a swapped argument fails to compile rather than silently mixing values.
    return new OrderButtonViewModel(
        orderingParams,
        passengerState,
        orderTimeFormatter,
        broadcastButtonTextHelper,
        selectedPayerType);
  }
}
