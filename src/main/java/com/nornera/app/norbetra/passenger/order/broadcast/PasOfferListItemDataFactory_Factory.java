/*
 * Produces PasOfferListItemDataFactory instances wired with a MoneyFormatter, a
 * TariffDetailDataNewFactory and a CarLabelData.Factory, each fetched from its Provider on every
 * get(). Its TariffDetailDataNewFactory input is the type that TariffDetailDataNewFactory_Factory
 * in this package constructs. Its own output is the type that OffersService_Factory requests
 * through its third provider.
 */
package com.nornera.app.norbetra.passenger.order.broadcast;

import com.norbetra.android.core.formatter.MoneyFormatter;
import com.nornera.app.norbetra.passenger.view.CarLabelData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasOfferListItemDataFactory_Factory implements Factory<PasOfferListItemDataFactory> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  /**
   * Named tariffDetailDataFactoryProvider, but typed for TariffDetailDataNewFactory, the class
   * that TariffDetailDataNewFactory_Factory constructs.
   */
  private final Provider<TariffDetailDataNewFactory> tariffDetailDataFactoryProvider;

  private final Provider<CarLabelData.Factory> carLabelDataFactoryProvider;

  public PasOfferListItemDataFactory_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<TariffDetailDataNewFactory> tariffDetailDataFactoryProvider,
      Provider<CarLabelData.Factory> carLabelDataFactoryProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.tariffDetailDataFactoryProvider = tariffDetailDataFactoryProvider;
    this.carLabelDataFactoryProvider = carLabelDataFactoryProvider;
  }

  @Override
  public PasOfferListItemDataFactory get() {
    // Makes three provider lookups per call, in field order, and produces a fresh
    // PasOfferListItemDataFactory each time.
    return newInstance(moneyFormatterProvider.get(), tariffDetailDataFactoryProvider.get(), carLabelDataFactoryProvider.get());
  }

  public static PasOfferListItemDataFactory_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<TariffDetailDataNewFactory> tariffDetailDataFactoryProvider,
      Provider<CarLabelData.Factory> carLabelDataFactoryProvider) {
    return new PasOfferListItemDataFactory_Factory(moneyFormatterProvider, tariffDetailDataFactoryProvider, carLabelDataFactoryProvider);
  }

  public static PasOfferListItemDataFactory newInstance(MoneyFormatter moneyFormatter,
      TariffDetailDataNewFactory tariffDetailDataFactory, CarLabelData.Factory carLabelDataFactory) {
    return new PasOfferListItemDataFactory(moneyFormatter, tariffDetailDataFactory, carLabelDataFactory);
  }
}
