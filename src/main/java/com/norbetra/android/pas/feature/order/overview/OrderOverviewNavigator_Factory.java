package com.norbetra.android.pas.feature.order.overview;

import com.norbetra.android.pas.feature.order.OrderNavigator;
import com.norbetra.android.pas.feature.order.params.OrderPlacesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderOverviewNavigator_Factory implements Factory<OrderOverviewNavigator> {
  private final Provider<OrderNavigator> navigatorProvider;

  private final Provider<OrderPlacesRepository> orderPlacesRepositoryProvider;

  public OrderOverviewNavigator_Factory(Provider<OrderNavigator> navigatorProvider,
      Provider<OrderPlacesRepository> orderPlacesRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.orderPlacesRepositoryProvider = orderPlacesRepositoryProvider;
  }

  @Override
  public OrderOverviewNavigator get() {
    // Each call builds a new navigator, and its two dependencies are fresh or reused as their
    // providers decide.
    return newInstance(navigatorProvider.get(), orderPlacesRepositoryProvider.get());
  }

  public static OrderOverviewNavigator_Factory create(Provider<OrderNavigator> navigatorProvider,
      Provider<OrderPlacesRepository> orderPlacesRepositoryProvider) {
    return new OrderOverviewNavigator_Factory(navigatorProvider, orderPlacesRepositoryProvider);
  }

  /**
   * Takes ready values and skips the providers entirely.
   */
  public static OrderOverviewNavigator newInstance(OrderNavigator navigator,
      OrderPlacesRepository orderPlacesRepository) {
    return new OrderOverviewNavigator(navigator, orderPlacesRepository);
  }
}
