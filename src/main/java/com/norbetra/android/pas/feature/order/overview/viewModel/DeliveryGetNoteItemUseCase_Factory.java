/*
 * Hands out DeliveryGetNoteItemUseCase objects, which take no dependencies, through one shared
 * factory.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel;

import dagger.internal.Factory;

public final class DeliveryGetNoteItemUseCase_Factory implements Factory<DeliveryGetNoteItemUseCase> {
  @Override
  public DeliveryGetNoteItemUseCase get() {
    return newInstance();
  }

  public static DeliveryGetNoteItemUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryGetNoteItemUseCase newInstance() {
    return new DeliveryGetNoteItemUseCase();
  }

  /**
   * The holder class defers creating the lone factory until create() first touches it, and JVM
   * class initialisation makes that single creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final DeliveryGetNoteItemUseCase_Factory INSTANCE = new DeliveryGetNoteItemUseCase_Factory();
  }
}
