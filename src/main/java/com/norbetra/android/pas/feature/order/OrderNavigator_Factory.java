/*
 * Creates OrderNavigator instances whose only dependency is the ordering params holder. The holder
 * is resolved from its provider each time get() runs and passed to the constructor by
 * newInstance().
 */
package com.norbetra.android.pas.feature.order;

import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderNavigator_Factory implements Factory<OrderNavigator> {
  private final Provider<OrderingParamsHolder> paramsHolderProvider;

  public OrderNavigator_Factory(Provider<OrderingParamsHolder> paramsHolderProvider) {
    this.paramsHolderProvider = paramsHolderProvider;
  }

  @Override
  public OrderNavigator get() {
    // A new navigator is built on every call, so any sharing of one navigator across callers has
    // to come from scoping outside this factory.
    return newInstance(paramsHolderProvider.get());
  }

  public static OrderNavigator_Factory create(Provider<OrderingParamsHolder> paramsHolderProvider) {
    return new OrderNavigator_Factory(paramsHolderProvider);
  }

  public static OrderNavigator newInstance(OrderingParamsHolder paramsHolder) {
    return new OrderNavigator(paramsHolder);
  }
}
