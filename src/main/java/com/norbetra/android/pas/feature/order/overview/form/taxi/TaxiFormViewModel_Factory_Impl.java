/*
 * Adapts TaxiFormViewModel_Factory to the TaxiFormViewModel.Factory interface, the type
 * TaxiFormDialog receives as vmFactory. create(passengerInfo) simply forwards to the wrapped
 * factory's get.
 */
package com.norbetra.android.pas.feature.order.overview.form.taxi;

import com.norbetra.android.pas.feature.order.params.PassengerInfo;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TaxiFormViewModel_Factory_Impl implements TaxiFormViewModel.Factory {
  private final TaxiFormViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so outside code obtains this adapter only through the
   * static create method.
   */
  TaxiFormViewModel_Factory_Impl(TaxiFormViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TaxiFormViewModel create(PassengerInfo passengerInfo) {
    return delegateFactory.get(passengerInfo);
  }

  public static Provider<TaxiFormViewModel.Factory> create(TaxiFormViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this one adapter object on every request, so all dialogs share
    // it.
    return InstanceFactory.create(new TaxiFormViewModel_Factory_Impl(delegateFactory));
  }
}
