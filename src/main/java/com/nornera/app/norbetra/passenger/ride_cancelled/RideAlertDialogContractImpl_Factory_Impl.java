/*
 * Adapts RideAlertDialogContractImpl_Factory to the RideAlertDialogContractImpl.Factory interface.
 * Callers then supply only a scope and a callback, and the wrapped factory fills in the rest. Both
 * static methods wrap a single adapter in an InstanceFactory, so every lookup through the returned
 * provider yields that same adapter.
 */
package com.nornera.app.norbetra.passenger.ride_cancelled;

import com.norbetra.android.open_api.generated.models.TaxiOrderPrefill;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class RideAlertDialogContractImpl_Factory_Impl implements RideAlertDialogContractImpl.Factory {
  private final RideAlertDialogContractImpl_Factory delegateFactory;

  RideAlertDialogContractImpl_Factory_Impl(RideAlertDialogContractImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RideAlertDialogContractImpl create(CoroutineScope cScope,
      Function1<? super TaxiOrderPrefill, Unit> caller) {
    return delegateFactory.get(cScope, caller);
  }

  public static Provider<RideAlertDialogContractImpl.Factory> create(
      RideAlertDialogContractImpl_Factory delegateFactory) {
    return InstanceFactory.create(new RideAlertDialogContractImpl_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create, but typed as Dagger's internal Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<RideAlertDialogContractImpl.Factory> createFactoryProvider(
      RideAlertDialogContractImpl_Factory delegateFactory) {
    return InstanceFactory.create(new RideAlertDialogContractImpl_Factory_Impl(delegateFactory));
  }
}
