/*
 * Supplies OffersService instances as a dagger.internal.Factory. It holds three Providers, and
 * each get() pulls one value from each and passes them to the OffersService constructor through
 * newInstance. The static create method wraps the providers, while newInstance builds the service
 * directly from values the caller already holds, without using any provider.
 */
package com.nornera.app.norbetra.passenger.order.broadcast;

import com.norbetra.android.core.utils.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffersService_Factory implements Factory<OffersService> {
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<OfferListItemData.Factory> offerListItemDataFactoryProvider;

  private final Provider<PasOfferListItemDataFactory> pasOfferListItemDataFactoryProvider;

  public OffersService_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<OfferListItemData.Factory> offerListItemDataFactoryProvider,
      Provider<PasOfferListItemDataFactory> pasOfferListItemDataFactoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.offerListItemDataFactoryProvider = offerListItemDataFactoryProvider;
    this.pasOfferListItemDataFactoryProvider = pasOfferListItemDataFactoryProvider;
  }

  @Override
  public OffersService get() {
    // Java evaluates these arguments left to right, so the dispatchers are fetched first. A new
    // OffersService is built on every call, whatever scope the providers themselves apply.
    return newInstance(dispatchersProvider.get(), offerListItemDataFactoryProvider.get(), pasOfferListItemDataFactoryProvider.get());
  }

  public static OffersService_Factory create(
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<OfferListItemData.Factory> offerListItemDataFactoryProvider,
      Provider<PasOfferListItemDataFactory> pasOfferListItemDataFactoryProvider) {
    return new OffersService_Factory(dispatchersProvider, offerListItemDataFactoryProvider, pasOfferListItemDataFactoryProvider);
  }

  /**
   * The argument order must match the OffersService constructor: dispatchers, then the
   * OfferListItemData.Factory, then the PasOfferListItemDataFactory.
   */
  public static OffersService newInstance(DispatcherProvider dispatchers,
      OfferListItemData.Factory offerListItemDataFactory,
      PasOfferListItemDataFactory pasOfferListItemDataFactory) {
    return new OffersService(dispatchers, offerListItemDataFactory, pasOfferListItemDataFactory);
  }
}
