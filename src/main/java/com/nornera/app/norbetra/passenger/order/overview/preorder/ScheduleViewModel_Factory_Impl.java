/*
 * Adapts ScheduleViewModel_Factory to the ScheduleViewModel.Factory interface: the instance create
 * method forwards its use case to the delegate's get. The static create wraps one adapter in an
 * InstanceFactory, so that Provider returns the same adapter on every get.
 */
package com.nornera.app.norbetra.passenger.order.overview.preorder;

import com.norbetra.android.pas.feature.order.overview.preorder.GetPreorderAvailabilityUseCase;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ScheduleViewModel_Factory_Impl implements ScheduleViewModel.Factory {
  private final ScheduleViewModel_Factory delegateFactory;

  ScheduleViewModel_Factory_Impl(ScheduleViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ScheduleViewModel create(GetPreorderAvailabilityUseCase getPreorderAvailabilityUseCase) {
    return delegateFactory.get(getPreorderAvailabilityUseCase);
  }

  public static Provider<ScheduleViewModel.Factory> create(
      ScheduleViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ScheduleViewModel_Factory_Impl(delegateFactory));
  }
}
