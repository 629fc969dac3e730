/*
 * Implements TaxiGetPreorderButtonStateUseCase.Factory by forwarding each create call to
 * TaxiGetPreorderButtonStateUseCase_Factory. That factory adds the injected dependencies to the
 * availability use case the caller passes in.
 */
package com.norbetra.android.pas.feature.order.overview.preorder;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TaxiGetPreorderButtonStateUseCase_Factory_Impl implements TaxiGetPreorderButtonStateUseCase.Factory {
  private final TaxiGetPreorderButtonStateUseCase_Factory delegateFactory;

  TaxiGetPreorderButtonStateUseCase_Factory_Impl(
      TaxiGetPreorderButtonStateUseCase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TaxiGetPreorderButtonStateUseCase create(
      GetPreorderAvailabilityUseCase getPreorderAvailabilityUseCase) {
    return delegateFactory.get(getPreorderAvailabilityUseCase);
  }

  public static Provider<TaxiGetPreorderButtonStateUseCase.Factory> create(
      TaxiGetPreorderButtonStateUseCase_Factory delegateFactory) {
    // InstanceFactory wraps one Impl object, so every get on the returned provider yields that
    // same factory instance.
    return InstanceFactory.create(new TaxiGetPreorderButtonStateUseCase_Factory_Impl(delegateFactory));
  }
}
