/*
 * Adapts DeliveryFormViewModel_Factory to the DeliveryFormViewModel.Factory interface. Code
 * holding that interface passes a DeliveryParams and gets a view model, because create simply
 * forwards to the delegate's get.
 */
package com.norbetra.android.pas.feature.order.overview.form.delivery;

import com.norbetra.android.pas.feature.order.params.DeliveryParams;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DeliveryFormViewModel_Factory_Impl implements DeliveryFormViewModel.Factory {
  private final DeliveryFormViewModel_Factory delegateFactory;

  DeliveryFormViewModel_Factory_Impl(DeliveryFormViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeliveryFormViewModel create(DeliveryParams originalParams) {
    return delegateFactory.get(originalParams);
  }

  /**
   * Both static methods wrap one new adapter in InstanceFactory, whose get hands back that same
   * adapter each time. They differ only in returning the javax.inject or the dagger.internal
   * Provider type.
   */
  public static Provider<DeliveryFormViewModel.Factory> create(
      DeliveryFormViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DeliveryFormViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DeliveryFormViewModel.Factory> createFactoryProvider(
      DeliveryFormViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DeliveryFormViewModel_Factory_Impl(delegateFactory));
  }
}
