/*
 * Supplies assisted construction of TiersViewModelImpl. The caller passes a TiersDataSource and an
 * OrderOverviewDataSource for each instance, while six further dependencies come from providers
 * held in fields. Unlike the other factories here it does not implement Dagger's Factory, since
 * its get takes two arguments; TiersViewModelImpl_Factory_Impl wraps it to expose the
 * TiersViewModelImpl.Factory interface. The constructor only stores providers, so no dependency is
 * resolved until get runs.
 */
package com.norbetra.android.pas.feature.order.overview.tiers;

import com.norbetra.android.core.analytics.EventsClient;
import com.norbetra.android.core.order.TierPromoInfoDataHolder;
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository;
import com.norbetra.android.pas.feature.order.analytics.OrderAnalytics;
import com.norbetra.android.pas.feature.order.map.FloatingPlacesController;
import com.norbetra.android.pas.feature.order.overview.datasource.OrderOverviewDataSource;
import com.norbetra.android.pas.feature.order.overview.viewModel.TiersDataSource;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;

import dagger.internal.Provider;

public final class TiersViewModelImpl_Factory {
  /**
   * Providers for the injected dependencies; each is stored unresolved and read only inside get.
   */
  private final Provider<OrderingParamsHolder> orderingParamsHolderProvider;

  private final Provider<EventsClient> eventsClientProvider;

  private final Provider<TierPromoInfoDataHolder> tierPromoInfoDataHolderProvider;

  private final Provider<OrderAnalytics> orderAnalyticsProvider;

  private final Provider<FloatingPlacesController> floatingPlacesControllerProvider;

  private final Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider;

  public TiersViewModelImpl_Factory(Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<EventsClient> eventsClientProvider,
      Provider<TierPromoInfoDataHolder> tierPromoInfoDataHolderProvider,
      Provider<OrderAnalytics> orderAnalyticsProvider,
      Provider<FloatingPlacesController> floatingPlacesControllerProvider,
      Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider) {
    this.orderingParamsHolderProvider = orderingParamsHolderProvider;
    this.eventsClientProvider = eventsClientProvider;
    this.tierPromoInfoDataHolderProvider = tierPromoInfoDataHolderProvider;
    this.orderAnalyticsProvider = orderAnalyticsProvider;
    this.floatingPlacesControllerProvider = floatingPlacesControllerProvider;
    this.promoCodeClaimsRepositoryProvider = promoCodeClaimsRepositoryProvider;
  }

  /**
   * Mixes caller-supplied and injected values: the two arguments go first, then one get() from
   * each of the six providers in field order. That matches the positional order that newInstance
   * and the TiersViewModelImpl constructor expect, so reordering the constructor parameters means
   * updating newInstance and this call together.
   */
  public TiersViewModelImpl get(TiersDataSource dataSource,
      OrderOverviewDataSource overviewDataSource) {
    return newInstance(dataSource, overviewDataSource, orderingParamsHolderProvider.get(), eventsClientProvider.get(), tierPromoInfoDataHolderProvider.get(), orderAnalyticsProvider.get(), floatingPlacesControllerProvider.get(), promoCodeClaimsRepositoryProvider.get());
  }

  /**
   * Static entry point that stores the six providers; it takes no per-instance arguments, which
   * arrive later through get.
   */
  public static TiersViewModelImpl_Factory create(
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<EventsClient> eventsClientProvider,
      Provider<TierPromoInfoDataHolder> tierPromoInfoDataHolderProvider,
      Provider<OrderAnalytics> orderAnalyticsProvider,
      Provider<FloatingPlacesController> floatingPlacesControllerProvider,
      Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider) {
    return new TiersViewModelImpl_Factory(orderingParamsHolderProvider, eventsClientProvider, tierPromoInfoDataHolderProvider, orderAnalyticsProvider, floatingPlacesControllerProvider, promoCodeClaimsRepositoryProvider);
  }

  /**
   * Direct constructor call taking all eight values already resolved; get routes through here.
   */
  public static TiersViewModelImpl newInstance(TiersDataSource dataSource,
      OrderOverviewDataSource overviewDataSource, OrderingParamsHolder orderingParamsHolder,
      EventsClient eventsClient, TierPromoInfoDataHolder tierPromoInfoDataHolder,
      OrderAnalytics orderAnalytics, FloatingPlacesController floatingPlacesController,
      PromoCodeClaimsRepository promoCodeClaimsRepository) {
    return new TiersViewModelImpl(dataSource, overviewDataSource, orderingParamsHolder, eventsClient, tierPromoInfoDataHolder, orderAnalytics, floatingPlacesController, promoCodeClaimsRepository);
  }
}
