/*
 * Supplies RecipientTiersDataSource objects to Dagger, each built from a
 * DeliveryOrderOverviewDataSource and a PromoCodeStateUseCase. The two providers are captured by
 * create(). get() reads the delivery data source first, then the promo-code use case, and passes
 * both through newInstance() into the constructor.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel;

import com.norbetra.android.pas.base.promocode.PromoCodeStateUseCase;
import com.norbetra.android.pas.feature.order.api.DeliveryOrderOverviewDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipientTiersDataSource_Factory implements Factory<RecipientTiersDataSource> {
  private final Provider<DeliveryOrderOverviewDataSource> deliveryOrderOverviewDataSourceProvider;

  private final Provider<PromoCodeStateUseCase> promoCodeStateUseCaseProvider;

  public RecipientTiersDataSource_Factory(
      Provider<DeliveryOrderOverviewDataSource> deliveryOrderOverviewDataSourceProvider,
      Provider<PromoCodeStateUseCase> promoCodeStateUseCaseProvider) {
    this.deliveryOrderOverviewDataSourceProvider = deliveryOrderOverviewDataSourceProvider;
    this.promoCodeStateUseCaseProvider = promoCodeStateUseCaseProvider;
  }

  @Override
  public RecipientTiersDataSource get() {
    // Both providers are queried on every call, and a new data source object is constructed each
    // time.
    return newInstance(deliveryOrderOverviewDataSourceProvider.get(), promoCodeStateUseCaseProvider.get());
  }

  public static RecipientTiersDataSource_Factory create(
      Provider<DeliveryOrderOverviewDataSource> deliveryOrderOverviewDataSourceProvider,
      Provider<PromoCodeStateUseCase> promoCodeStateUseCaseProvider) {
    return new RecipientTiersDataSource_Factory(deliveryOrderOverviewDataSourceProvider, promoCodeStateUseCaseProvider);
  }

  /**
   * Public so callers already holding both values can skip the providers, and the arguments reach
   * the constructor unchanged. The dependency pair matches SenderTiersDataSource_Factory; only the
   * built type differs.
   */
  public static RecipientTiersDataSource newInstance(
      DeliveryOrderOverviewDataSource deliveryOrderOverviewDataSource,
      PromoCodeStateUseCase promoCodeStateUseCase) {
    return new RecipientTiersDataSource(deliveryOrderOverviewDataSource, promoCodeStateUseCase);
  }
}
