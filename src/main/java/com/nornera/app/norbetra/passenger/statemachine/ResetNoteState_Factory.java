/*
 * Creates ResetNoteState objects from OrderingParams for Dagger. get() resolves the single
 * OrderingParams Provider and passes the result to newInstance, which calls the constructor;
 * create() just wraps a Provider in a new factory. Each get() makes a new ResetNoteState, while
 * whether the OrderingParams object is shared depends on its binding.
 */
package com.nornera.app.norbetra.passenger.statemachine;

import com.nornera.app.norbetra.passenger.order.models.OrderingParams;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetNoteState_Factory implements Factory<ResetNoteState> {
  private final Provider<OrderingParams> orderingParamsProvider;

  public ResetNoteState_Factory(Provider<OrderingParams> orderingParamsProvider) {
    this.orderingParamsProvider = orderingParamsProvider;
  }

  @Override
  public ResetNoteState get() {
    return newInstance(orderingParamsProvider.get());
  }

  public static ResetNoteState_Factory create(Provider<OrderingParams> orderingParamsProvider) {
    return new ResetNoteState_Factory(orderingParamsProvider);
  }

  public static ResetNoteState newInstance(OrderingParams orderingParams) {
    return new ResetNoteState(orderingParams);
  }
}
