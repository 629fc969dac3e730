/*
 * Builds OfferListItemData.Factory, a nested class, from a MoneyFormatter, a
 * TariffDetailData.Factory and a CarLabelData.Factory. The three providers are resolved in
 * constructor order on each get() and passed to newInstance, which calls the nested class's
 * constructor. get() returns an OfferListItemData.Factory, not an OfferListItemData.
 */
package com.nornera.app.norbetra.passenger.order.broadcast;

import com.norbetra.android.core.formatter.MoneyFormatter;
import com.nornera.app.norbetra.common.util.TariffDetailData;
import com.nornera.app.norbetra.passenger.view.CarLabelData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferListItemData_Factory_Factory implements Factory<OfferListItemData.Factory> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<TariffDetailData.Factory> tariffDetailDataFactoryProvider;

  private final Provider<CarLabelData.Factory> carLabelDataFactoryProvider;

  public OfferListItemData_Factory_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<TariffDetailData.Factory> tariffDetailDataFactoryProvider,
      Provider<CarLabelData.Factory> carLabelDataFactoryProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.tariffDetailDataFactoryProvider = tariffDetailDataFactoryProvider;
    this.carLabelDataFactoryProvider = carLabelDataFactoryProvider;
  }

  @Override
  public OfferListItemData.Factory get() {
    // Each call produces a separate OfferListItemData.Factory; the formatter and the two factories
    // it holds are shared only if their providers return shared instances.
    return newInstance(moneyFormatterProvider.get(), tariffDetailDataFactoryProvider.get(), carLabelDataFactoryProvider.get());
  }

  public static OfferListItemData_Factory_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<TariffDetailData.Factory> tariffDetailDataFactoryProvider,
      Provider<CarLabelData.Factory> carLabelDataFactoryProvider) {
    return new OfferListItemData_Factory_Factory(moneyFormatterProvider, tariffDetailDataFactoryProvider, carLabelDataFactoryProvider);
  }

  public static OfferListItemData.Factory newInstance(MoneyFormatter moneyFormatter,
      TariffDetailData.Factory tariffDetailDataFactory, CarLabelData.Factory carLabelDataFactory) {
    return new OfferListItemData.Factory(moneyFormatter, tariffDetailDataFactory, carLabelDataFactory);
  }
}
