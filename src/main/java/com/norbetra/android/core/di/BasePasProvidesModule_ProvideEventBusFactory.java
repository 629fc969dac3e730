/*
 * Dagger factory that supplies the EventBus from the BasePasProvidesModule singleton. It has no
 * dependencies, so create() returns one shared factory instance.
 */
package com.norbetra.android.core.di;

import com.norbetra.android.core.events.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BasePasProvidesModule_ProvideEventBusFactory implements Factory<EventBus> {
  @Override
  public EventBus get() {
    return provideEventBus();
  }

  public static BasePasProvidesModule_ProvideEventBusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventBus provideEventBus() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null EventBus.
    return Preconditions.checkNotNullFromProvides(BasePasProvidesModule.INSTANCE.provideEventBus());
  }

  private static final class InstanceHolder {
    private static final BasePasProvidesModule_ProvideEventBusFactory INSTANCE = new BasePasProvidesModule_ProvideEventBusFactory();
  }
}
