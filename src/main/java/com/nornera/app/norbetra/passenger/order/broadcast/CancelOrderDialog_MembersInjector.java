/*
 * Gives an existing CancelOrderDialog the CancelOrderViewModel.Factory whose create takes
 * CancelOrderParams and an isOfferCancel flag, so the dialog can build its view model from values
 * known only at run time. The factory is resolved from its provider on each injectMembers call and
 * written straight into the dialog's viewModelFactory field by the static setter.
 */
package com.nornera.app.norbetra.passenger.order.broadcast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelOrderDialog_MembersInjector implements MembersInjector<CancelOrderDialog> {
  private final Provider<CancelOrderViewModel.Factory> viewModelFactoryProvider;

  public CancelOrderDialog_MembersInjector(
      Provider<CancelOrderViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CancelOrderDialog> create(
      Provider<CancelOrderViewModel.Factory> viewModelFactoryProvider) {
    return new CancelOrderDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CancelOrderDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CancelOrderDialog instance,
      CancelOrderViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
