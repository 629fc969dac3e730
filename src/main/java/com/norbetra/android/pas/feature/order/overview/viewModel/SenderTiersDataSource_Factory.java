/*
 * Produces SenderTiersDataSource objects for Dagger from a DeliveryOrderOverviewDataSource
 * provider and a PromoCodeStateUseCase provider. create() stores both providers. Each get() reads
 * them in that order and routes the values through newInstance() into the constructor.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel;

import com.norbetra.android.pas.base.promocode.PromoCodeStateUseCase;
import com.norbetra.android.pas.feature.order.api.DeliveryOrderOverviewDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SenderTiersDataSource_Factory implements Factory<SenderTiersDataSource> {
  private final Provider<DeliveryOrderOverviewDataSource> deliveryOrderOverviewDataSourceProvider;

  private final Provider<PromoCodeStateUseCase> promoCodeStateUseCaseProvider;

  public SenderTiersDataSource_Factory(
      Provider<DeliveryOrderOverviewDataSource> deliveryOrderOverviewDataSourceProvider,
      Provider<PromoCodeStateUseCase> promoCodeStateUseCaseProvider) {
    this.deliveryOrderOverviewDataSourceProvider = deliveryOrderOverviewDataSourceProvider;
    this.promoCodeStateUseCaseProvider = promoCodeStateUseCaseProvider;
  }

  @Override
  public SenderTiersDataSource get() {
    // No instance is cached: each call reads both providers again and returns a newly constructed
    // data source.
    return newInstance(deliveryOrderOverviewDataSourceProvider.get(), promoCodeStateUseCaseProvider.get());
  }

  public static SenderTiersDataSource_Factory create(
      Provider<DeliveryOrderOverviewDataSource> deliveryOrderOverviewDataSourceProvider,
      Provider<PromoCodeStateUseCase> promoCodeStateUseCaseProvider) {
    return new SenderTiersDataSource_Factory(deliveryOrderOverviewDataSourceProvider, promoCodeStateUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold the delivery data source and the
   * promo-code use case. It mirrors RecipientTiersDataSource_Factory except for the built type.
   */
  public static SenderTiersDataSource newInstance(
      DeliveryOrderOverviewDataSource deliveryOrderOverviewDataSource,
      PromoCodeStateUseCase promoCodeStateUseCase) {
    return new SenderTiersDataSource(deliveryOrderOverviewDataSource, promoCodeStateUseCase);
  }
}
