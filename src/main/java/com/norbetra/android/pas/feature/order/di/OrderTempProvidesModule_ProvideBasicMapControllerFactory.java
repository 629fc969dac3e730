/*
 * Supplies BasicMapController by calling OrderTempProvidesModule.INSTANCE on every get() and
 * throwing NullPointerException on a null result. The factory holds no state, so create() hands
 * out one shared instance; caching the controller is left to the component's DoubleCheck.
 */
package com.norbetra.android.pas.feature.order.di;

import com.norbetra.android.core.map.BasicMapController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderTempProvidesModule_ProvideBasicMapControllerFactory implements Factory<BasicMapController> {
  @Override
  public BasicMapController get() {
    return provideBasicMapController();
  }

  public static OrderTempProvidesModule_ProvideBasicMapControllerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasicMapController provideBasicMapController() {
    return Preconditions.checkNotNullFromProvides(OrderTempProvidesModule.INSTANCE.provideBasicMapController());
  }

  /**
   * The holder class defers creating the shared factory until create() first touches it, and JVM
   * class initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final OrderTempProvidesModule_ProvideBasicMapControllerFactory INSTANCE = new OrderTempProvidesModule_ProvideBasicMapControllerFactory();
  }
}
