/*
 * Supplies OrderPlacesRepository instances by resolving an OrderingParamsHolder from the stored
 * provider and passing it to the repository constructor.
 */
package com.norbetra.android.pas.feature.order.params;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderPlacesRepository_Factory implements Factory<OrderPlacesRepository> {
  private final Provider<OrderingParamsHolder> paramsHolderProvider;

  public OrderPlacesRepository_Factory(Provider<OrderingParamsHolder> paramsHolderProvider) {
    this.paramsHolderProvider = paramsHolderProvider;
  }

  @Override
  public OrderPlacesRepository get() {
    // A new repository is built on every call. Whether repositories share one params holder
    // depends on the provider passed to create.
    return newInstance(paramsHolderProvider.get());
  }

  public static OrderPlacesRepository_Factory create(
      Provider<OrderingParamsHolder> paramsHolderProvider) {
    return new OrderPlacesRepository_Factory(paramsHolderProvider);
  }

  public static OrderPlacesRepository newInstance(OrderingParamsHolder paramsHolder) {
    return new OrderPlacesRepository(paramsHolder);
  }
}
