/*
 * Builds NoLocationBottomSheetContractImpl objects. Two values come from the caller at creation
 * time, and a NoPickupSearchWidgetContractImpl comes from an injected provider. The instance-side
 * get fetches that third value. The static newInstance only calls the constructor. Both paths pass
 * the arguments in the same order.
 */
package com.norbetra.android.pas.feature.order.firstscreen.bottomsheet;

import com.norbetra.android.core.permissions.RequestLocationPermissionUseCase;
import com.norbetra.android.pas.feature.order.firstscreen.widget.services.ServicesWidgetContract;

import dagger.internal.Provider;

public final class NoLocationBottomSheetContractImpl_Factory {
  /**
   * Read only inside get, never in the constructor, so storing it here resolves nothing.
   */
  private final Provider<NoPickupSearchWidgetContractImpl> noPickupSearchWidgetContractImplProvider;

  public NoLocationBottomSheetContractImpl_Factory(
      Provider<NoPickupSearchWidgetContractImpl> noPickupSearchWidgetContractImplProvider) {
    this.noPickupSearchWidgetContractImplProvider = noPickupSearchWidgetContractImplProvider;
  }

  /**
   * The provider is queried on every call, and whatever it returns at that moment becomes the
   * third constructor argument.
   */
  public NoLocationBottomSheetContractImpl get(RequestLocationPermissionUseCase rlpuc,
      ServicesWidgetContract wc) {
    return newInstance(rlpuc, wc, noPickupSearchWidgetContractImplProvider.get());
  }

  public static NoLocationBottomSheetContractImpl_Factory create(
      Provider<NoPickupSearchWidgetContractImpl> noPickupSearchWidgetContractImplProvider) {
    return new NoLocationBottomSheetContractImpl_Factory(noPickupSearchWidgetContractImplProvider);
  }

  /**
   * The order rlpuc, wc, then the widget contract must match the constructor exactly.
   */
  public static NoLocationBottomSheetContractImpl newInstance(
      RequestLocationPermissionUseCase rlpuc, ServicesWidgetContract wc,
      NoPickupSearchWidgetContractImpl noPickupSearchWidgetContractImpl) {
    return new NoLocationBottomSheetContractImpl(rlpuc, wc, noPickupSearchWidgetContractImpl);
  }
}
