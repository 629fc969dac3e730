/*
 * Dagger factory for the event bus: create hands out one shared factory, held in a lazily
 * initialised holder class, while each get call builds a fresh bus.
 */
package com.norbetra.android.pas.feature.order;

import dagger.internal.Factory;

public final class CreateOrderEventBus_Factory implements Factory<CreateOrderEventBus> {
  @Override
  public CreateOrderEventBus get() {
    return newInstance();
  }

  public static CreateOrderEventBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateOrderEventBus newInstance() {
    return new CreateOrderEventBus();
  }

  private static final class InstanceHolder {
    private static final CreateOrderEventBus_Factory INSTANCE = new CreateOrderEventBus_Factory();
  }
}
