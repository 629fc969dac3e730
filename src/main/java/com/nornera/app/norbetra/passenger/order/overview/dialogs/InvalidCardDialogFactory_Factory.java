/*
 * Produces InvalidCardDialogFactory, whose only dependency is a PayersRamlAdapter pulled from the
 * stored provider on every get call. OrderOverviewDialogsHelperImpl_Factory in this package takes
 * a provider of InvalidCardDialogFactory, so this class can stand behind that provider.
 */
package com.nornera.app.norbetra.passenger.order.overview.dialogs;

import com.nornera.app.norbetra.passenger.payer.PayersRamlAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvalidCardDialogFactory_Factory implements Factory<InvalidCardDialogFactory> {
  private final Provider<PayersRamlAdapter> payersRamlAdapterProvider;

  public InvalidCardDialogFactory_Factory(Provider<PayersRamlAdapter> payersRamlAdapterProvider) {
    this.payersRamlAdapterProvider = payersRamlAdapterProvider;
  }

  /**
   * Each call constructs a new dialog factory around whatever adapter the provider yields at that
   * moment.
   */
  @Override
  public InvalidCardDialogFactory get() {
    return newInstance(payersRamlAdapterProvider.get());
  }

  public static InvalidCardDialogFactory_Factory create(
      Provider<PayersRamlAdapter> payersRamlAdapterProvider) {
    return new InvalidCardDialogFactory_Factory(payersRamlAdapterProvider);
  }

  public static InvalidCardDialogFactory newInstance(PayersRamlAdapter payersRamlAdapter) {
    return new InvalidCardDialogFactory(payersRamlAdapter);
  }
}
