/*
 * Builds OrderingHintHolder from a DispatcherProvider that is fetched from the stored provider
 * each time get runs; the constructor and create just keep that provider, and newInstance does the
 * construction.
 */
package com.nornera.app.norbetra.passenger.order.overview;

import com.norbetra.android.core.utils.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A null provider is stored without complaint and fails with a NullPointerException only when get
 * is first called.
 */
public final class OrderingHintHolder_Factory implements Factory<OrderingHintHolder> {
  private final Provider<DispatcherProvider> dispatchersProvider;

  public OrderingHintHolder_Factory(Provider<DispatcherProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public OrderingHintHolder get() {
    return newInstance(dispatchersProvider.get());
  }

  public static OrderingHintHolder_Factory create(
      Provider<DispatcherProvider> dispatchersProvider) {
    return new OrderingHintHolder_Factory(dispatchersProvider);
  }

  public static OrderingHintHolder newInstance(DispatcherProvider dispatchers) {
    return new OrderingHintHolder(dispatchers);
  }
}
