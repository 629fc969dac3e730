/*
 * Assembles OrderOverviewDataSwitchDefault from five dependencies: ordering parameters, the taxi
 * and delivery overview data sources, a CoroutineScope and a FeatureFlagHelper. The constructor
 * and create only keep the providers, and nothing is resolved until get runs. get then pulls one
 * value from each provider and hands them to newInstance in constructor order. OrderingParams also
 * flows into OrderTypeViewModel_Factory and TemporaryPasTaxiOrderUseCase_Factory, so whether these
 * objects share one OrderingParams depends on how that provider is bound, not on this class.
 */
package com.nornera.app.norbetra.passenger.order.overview;

import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.norbetra.android.core.app.FeatureFlagHelper;
import com.norbetra.android.pas.feature.order.api.DeliveryOrderOverviewDataSource;
import com.norbetra.android.pas.feature.order.api.TaxiOrderOverviewDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OrderOverviewDataSwitchDefault_Factory implements Factory<OrderOverviewDataSwitchDefault> {
  private final Provider<OrderingParams> orderingParamsProvider;

  private final Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider;

  private final Provider<DeliveryOrderOverviewDataSource> deliveryOrderOverviewDataSourceProvider;

  /**
   * The scope is passed on as received; nothing here creates or cancels it, so its lifetime
   * belongs to whoever binds the provider.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  public OrderOverviewDataSwitchDefault_Factory(
      Provider<OrderingParams> orderingParamsProvider,
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider,
      Provider<DeliveryOrderOverviewDataSource> deliveryOrderOverviewDataSourceProvider,
      Provider<CoroutineScope> scopeProvider, Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    this.orderingParamsProvider = orderingParamsProvider;
    this.taxiOrderOverviewDataSourceProvider = taxiOrderOverviewDataSourceProvider;
    this.deliveryOrderOverviewDataSourceProvider = deliveryOrderOverviewDataSourceProvider;
    this.scopeProvider = scopeProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in parameter order. If an
   * earlier provider throws, the later ones are never asked and no instance is built.
   */
  @Override
  public OrderOverviewDataSwitchDefault get() {
    return newInstance(orderingParamsProvider.get(), taxiOrderOverviewDataSourceProvider.get(), deliveryOrderOverviewDataSourceProvider.get(), scopeProvider.get(), featureFlagHelperProvider.get());
  }

  public static OrderOverviewDataSwitchDefault_Factory create(
      Provider<OrderingParams> orderingParamsProvider,
      Provider<TaxiOrderOverviewDataSource> taxiOrderOverviewDataSourceProvider,
      Provider<DeliveryOrderOverviewDataSource> deliveryOrderOverviewDataSourceProvider,
      Provider<CoroutineScope> scopeProvider, Provider<FeatureFlagHelper> featureFlagHelperProvider) {
    return new OrderOverviewDataSwitchDefault_Factory(orderingParamsProvider, taxiOrderOverviewDataSourceProvider, deliveryOrderOverviewDataSourceProvider, scopeProvider, featureFlagHelperProvider);
  }

  /**
   * Argument order is passed through unchanged to the constructor, so any reordering of its
   * parameters must be mirrored in get and create.
   */
  public static OrderOverviewDataSwitchDefault newInstance(OrderingParams orderingParams,
      TaxiOrderOverviewDataSource taxiOrderOverviewDataSource,
      DeliveryOrderOverviewDataSource deliveryOrderOverviewDataSource, CoroutineScope scope,
      FeatureFlagHelper featureFlagHelper) {
    return new OrderOverviewDataSwitchDefault(orderingParams, taxiOrderOverviewDataSource, deliveryOrderOverviewDataSource, scope, featureFlagHelper);
  }
}
