/*
 * Builds OverviewMapViewModel objects from five dependencies: the places repository, the floating
 * places controller, the ordering parameters holder, the taxi overview data source and the
 * overview navigator. The factory keeps one Dagger Provider per dependency and asks for values
 * only when get() runs. It then hands those values to newInstance, which calls the constructor.
 */
package com.norbetra.android.pas.feature.order.map.overview;

import com.norbetra.android.pas.feature.order.map.FloatingPlacesController;
import com.norbetra.android.pas.feature.order.overview.OrderOverviewNavigator;
import com.norbetra.android.pas.feature.order.overview.datasource.TaxiOrderOverviewDataSource;
import com.norbetra.android.pas.feature.order.params.OrderPlacesRepository;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OverviewMapViewModel_Factory implements Factory<OverviewMapViewModel> {
  /**
   * Providers are held instead of values, so nothing is resolved until get() is called. Each field
   * is set once in the constructor and never reassigned.
   */
  private final Provider<OrderPlacesRepository> orderPlacesRepositoryProvider;

  private final Provider<FloatingPlacesController> floatingPlacesControllerProvider;

  private final Provider<OrderingParamsHolder> orderingParamsHolderProvider;

  private final Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider;

  private final Provider<OrderOverviewNavigator> navigatorProvider;

  public OverviewMapViewModel_Factory(
      Provider<OrderPlacesRepository> orderPlacesRepositoryProvider,
      Provider<FloatingPlacesController> floatingPlacesControllerProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider,
      Provider<OrderOverviewNavigator> navigatorProvider) {
    this.orderPlacesRepositoryProvider = orderPlacesRepositoryProvider;
    this.floatingPlacesControllerProvider = floatingPlacesControllerProvider;
    this.orderingParamsHolderProvider = orderingParamsHolderProvider;
    this.taxiOrderOverviewDataSourceProvider = taxiOrderOverviewDataSourceProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public OverviewMapViewModel get() {
    // Each call asks all five providers for a value in constructor order and always builds a new
    // view model. Whether each dependency is new or reused is up to its provider.
    return newInstance(orderPlacesRepositoryProvider.get(), floatingPlacesControllerProvider.get(), orderingParamsHolderProvider.get(), taxiOrderOverviewDataSourceProvider.get(), navigatorProvider.get());
  }

  public static OverviewMapViewModel_Factory create(
      Provider<OrderPlacesRepository> orderPlacesRepositoryProvider,
      Provider<FloatingPlacesController> floatingPlacesControllerProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider,
      Provider<OrderOverviewNavigator> navigatorProvider) {
    return new OverviewMapViewModel_Factory(orderPlacesRepositoryProvider, floatingPlacesControllerProvider, orderingParamsHolderProvider, taxiOrderOverviewDataSourceProvider, navigatorProvider);
  }

  /**
   * Calls the constructor directly with ready values and skips the providers. The constructor and
   * create only wrap providers and do no other work.
   */
  public static OverviewMapViewModel newInstance(OrderPlacesRepository orderPlacesRepository,
      FloatingPlacesController floatingPlacesController, OrderingParamsHolder orderingParamsHolder,
      TaxiOrderOverviewDataSource taxiOrderOverviewDataSource, OrderOverviewNavigator navigator) {
    return new OverviewMapViewModel(orderPlacesRepository, floatingPlacesController, orderingParamsHolder, taxiOrderOverviewDataSource, navigator);
  }
}
