/*
 * Holds the injected dependencies of TaxiGetPreorderButtonStateUseCase and leaves one argument, a
 * GetPreorderAvailabilityUseCase, to be supplied at call time. It does not implement the Factory
 * interface. Instead, its get takes that runtime argument, combines it with values from the
 * ordering params, component config and visited-regions storage providers, and calls newInstance.
 * TaxiGetPreorderButtonStateUseCase_Factory_Impl wraps it to expose the use case's own Factory
 * interface.
 */
package com.norbetra.android.pas.feature.order.overview.preorder;

import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.norbetra.android.pas.feature.order.feature.OrderComponentConfig;
import com.norbetra.android.pas.feature.order.preorder.PreorderVisitedRegionsStorage;

import javax.inject.Provider;

public final class TaxiGetPreorderButtonStateUseCase_Factory {
  private final Provider<OrderingParams> orderingParamsProvider;

  private final Provider<OrderComponentConfig> componentConfigProvider;

  private final Provider<PreorderVisitedRegionsStorage> visitedRegionsStorageProvider;

  public TaxiGetPreorderButtonStateUseCase_Factory(
      Provider<OrderingParams> orderingParamsProvider,
      Provider<OrderComponentConfig> componentConfigProvider,
      Provider<PreorderVisitedRegionsStorage> visitedRegionsStorageProvider) {
    this.orderingParamsProvider = orderingParamsProvider;
    this.componentConfigProvider = componentConfigProvider;
    this.visitedRegionsStorageProvider = visitedRegionsStorageProvider;
  }

  /**
   * The caller-supplied availability use case comes first in the constructor call, ahead of the
   * three provider values, so one factory can build button-state use cases over different
   * availability sources.
   */
  public TaxiGetPreorderButtonStateUseCase get(
      GetPreorderAvailabilityUseCase getPreorderAvailabilityUseCase) {
    return newInstance(getPreorderAvailabilityUseCase, orderingParamsProvider.get(), componentConfigProvider.get(), visitedRegionsStorageProvider.get());
  }

  public static TaxiGetPreorderButtonStateUseCase_Factory create(
      Provider<OrderingParams> orderingParamsProvider,
      Provider<OrderComponentConfig> componentConfigProvider,
      Provider<PreorderVisitedRegionsStorage> visitedRegionsStorageProvider) {
    return new TaxiGetPreorderButtonStateUseCase_Factory(orderingParamsProvider, componentConfigProvider, visitedRegionsStorageProvider);
  }

  /**
   * Parameter order mirrors the TaxiGetPreorderButtonStateUseCase constructor, so the two must
   * change together.
   */
  public static TaxiGetPreorderButtonStateUseCase newInstance(
      GetPreorderAvailabilityUseCase getPreorderAvailabilityUseCase, OrderingParams orderingParams,
      OrderComponentConfig componentConfig,
      PreorderVisitedRegionsStorage visitedRegionsStorage) {
    return new TaxiGetPreorderButtonStateUseCase(getPreorderAvailabilityUseCase, orderingParams, componentConfig, visitedRegionsStorage);
  }
}
