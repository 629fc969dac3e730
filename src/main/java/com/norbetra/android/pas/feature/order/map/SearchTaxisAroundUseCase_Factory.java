/*
 * Builds a SearchTaxisAroundUseCase from six providers: an ordering API, an API processor, a
 * moving-object resolver, a basic map controller, an order temp component config and ordering
 * params. The injection graph calls create once to wrap the providers, then calls get each time it
 * needs the use case. get pulls one value from every provider and hands them to newInstance, the
 * single place here that calls the use case constructor. Nothing is cached, so every get returns a
 * new use case.
 */
package com.norbetra.android.pas.feature.order.map;

import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.core.map.MovingObjectResolver;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.pas.feature.order.di.OrderTempComponentConfig;
import com.norbetra.api.client.OrderingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTaxisAroundUseCase_Factory implements Factory<SearchTaxisAroundUseCase> {
  private final Provider<OrderingApi> orderingApiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<MovingObjectResolver> movingObjectResolverProvider;

  private final Provider<BasicMapController> basicMapControllerProvider;

  /**
   * Supplies the value that newInstance passes as its component argument.
   */
  private final Provider<OrderTempComponentConfig> createOrderTempComponentConfigProvider;

  private final Provider<OrderingParams> orderingParamsProvider;

  public SearchTaxisAroundUseCase_Factory(Provider<OrderingApi> orderingApiProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<MovingObjectResolver> movingObjectResolverProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<OrderTempComponentConfig> createOrderTempComponentConfigProvider,
      Provider<OrderingParams> orderingParamsProvider) {
    this.orderingApiProvider = orderingApiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.movingObjectResolverProvider = movingObjectResolverProvider;
    this.basicMapControllerProvider = basicMapControllerProvider;
    this.createOrderTempComponentConfigProvider = createOrderTempComponentConfigProvider;
    this.orderingParamsProvider = orderingParamsProvider;
  }

  @Override
  public SearchTaxisAroundUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order;
    // if any provider throws, no use case is built.
    return newInstance(orderingApiProvider.get(), apiProcessorProvider.get(), movingObjectResolverProvider.get(), basicMapControllerProvider.get(), createOrderTempComponentConfigProvider.get(), orderingParamsProvider.get());
  }

  public static SearchTaxisAroundUseCase_Factory create(
      Provider<OrderingApi> orderingApiProvider, Provider<ApiProcessor> apiProcessorProvider,
      Provider<MovingObjectResolver> movingObjectResolverProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<OrderTempComponentConfig> createOrderTempComponentConfigProvider,
      Provider<OrderingParams> orderingParamsProvider) {
    return new SearchTaxisAroundUseCase_Factory(orderingApiProvider, apiProcessorProvider, movingObjectResolverProvider, basicMapControllerProvider, createOrderTempComponentConfigProvider, orderingParamsProvider);
  }

  /**
   * Takes values that are already resolved, so a caller that holds them can build the use case
   * without providers; the parameter order must match the SearchTaxisAroundUseCase constructor.
   */
  public static SearchTaxisAroundUseCase newInstance(OrderingApi orderingApi,
      ApiProcessor apiProcessor, MovingObjectResolver movingObjectResolver,
      BasicMapController basicMapController, OrderTempComponentConfig component,
      OrderingParams orderingParams) {
    return new SearchTaxisAroundUseCase(orderingApi, apiProcessor, movingObjectResolver, basicMapController, component, orderingParams);
  }
}
