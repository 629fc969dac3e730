/*
 * Supplies OrderTypeViewModel, whose only dependency is the OrderingParams taken from the stored
 * provider on each get call; create wraps a provider, and newInstance builds the model from a
 * ready value.
 */
package com.nornera.app.norbetra.passenger.order.overview;

import com.nornera.app.norbetra.passenger.order.models.OrderingParams;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTypeViewModel_Factory implements Factory<OrderTypeViewModel> {
  private final Provider<OrderingParams> orderingParamsProvider;

  public OrderTypeViewModel_Factory(Provider<OrderingParams> orderingParamsProvider) {
    this.orderingParamsProvider = orderingParamsProvider;
  }

  /**
   * Nothing is cached here, so two calls build two view models, though both may hold the same
   * OrderingParams if its provider returns one object.
   */
  @Override
  public OrderTypeViewModel get() {
    return newInstance(orderingParamsProvider.get());
  }

  public static OrderTypeViewModel_Factory create(
      Provider<OrderingParams> orderingParamsProvider) {
    return new OrderTypeViewModel_Factory(orderingParamsProvider);
  }

  public static OrderTypeViewModel newInstance(OrderingParams orderingParams) {
    return new OrderTypeViewModel(orderingParams);
  }
}
