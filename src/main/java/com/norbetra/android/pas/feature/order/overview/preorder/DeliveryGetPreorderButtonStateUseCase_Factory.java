/*
 * Supplies DeliveryGetPreorderButtonStateUseCase, which needs no dependencies, through one shared
 * factory object; get still builds a new use case on every call.
 */
package com.norbetra.android.pas.feature.order.overview.preorder;

import dagger.internal.Factory;

public final class DeliveryGetPreorderButtonStateUseCase_Factory implements Factory<DeliveryGetPreorderButtonStateUseCase> {
  @Override
  public DeliveryGetPreorderButtonStateUseCase get() {
    return newInstance();
  }

  public static DeliveryGetPreorderButtonStateUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryGetPreorderButtonStateUseCase newInstance() {
    return new DeliveryGetPreorderButtonStateUseCase();
  }

  /**
   * The nested holder class delays creating the single factory until create first reads it, and
   * class initialization ensures that creation happens only once.
   */
  private static final class InstanceHolder {
    private static final DeliveryGetPreorderButtonStateUseCase_Factory INSTANCE = new DeliveryGetPreorderButtonStateUseCase_Factory();
  }
}
