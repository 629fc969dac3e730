/*
 * Adapts the delegate factory to the NoLocationBottomSheetContractImpl.Factory interface and
 * forwards both create arguments unchanged to its get.
 */
package com.norbetra.android.pas.feature.order.firstscreen.bottomsheet;

import com.norbetra.android.core.permissions.RequestLocationPermissionUseCase;
import com.norbetra.android.pas.feature.order.firstscreen.widget.services.ServicesWidgetContract;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NoLocationBottomSheetContractImpl_Factory_Impl implements NoLocationBottomSheetContractImpl.Factory {
  private final NoLocationBottomSheetContractImpl_Factory delegateFactory;

  NoLocationBottomSheetContractImpl_Factory_Impl(
      NoLocationBottomSheetContractImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NoLocationBottomSheetContractImpl create(RequestLocationPermissionUseCase rlpuc,
      ServicesWidgetContract wc) {
    return delegateFactory.get(rlpuc, wc);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so the returned provider hands out that same adapter
   * object on each get rather than building a new one.
   */
  public static Provider<NoLocationBottomSheetContractImpl.Factory> create(
      NoLocationBottomSheetContractImpl_Factory delegateFactory) {
    return InstanceFactory.create(new NoLocationBottomSheetContractImpl_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same wrapping as the method above; the two differ only in the declared Provider type
   * they return.
   */
  public static dagger.internal.Provider<NoLocationBottomSheetContractImpl.Factory> createFactoryProvider(
      NoLocationBottomSheetContractImpl_Factory delegateFactory) {
    return InstanceFactory.create(new NoLocationBottomSheetContractImpl_Factory_Impl(delegateFactory));
  }
}
