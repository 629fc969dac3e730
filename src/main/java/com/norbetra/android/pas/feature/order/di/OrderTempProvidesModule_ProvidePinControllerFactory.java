/*
 * Supplies PinController from OrderTempProvidesModule.INSTANCE on every get(), throwing
 * NullPointerException on a null result. create() returns one shared stateless factory, and the
 * component's DoubleCheck keeps a single controller.
 */
package com.norbetra.android.pas.feature.order.di;

import com.norbetra.android.base.map.PinController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderTempProvidesModule_ProvidePinControllerFactory implements Factory<PinController> {
  @Override
  public PinController get() {
    return providePinController();
  }

  public static OrderTempProvidesModule_ProvidePinControllerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PinController providePinController() {
    return Preconditions.checkNotNullFromProvides(OrderTempProvidesModule.INSTANCE.providePinController());
  }

  private static final class InstanceHolder {
    private static final OrderTempProvidesModule_ProvidePinControllerFactory INSTANCE = new OrderTempProvidesModule_ProvidePinControllerFactory();
  }
}
