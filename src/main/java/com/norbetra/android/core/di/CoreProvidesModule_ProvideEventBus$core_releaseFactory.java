/*
 * Exposes the module's EventBus method as a dependency-free Factory. create() returns one shared
 * factory, and get() calls the module on each use.
 */
package com.norbetra.android.core.di;

import com.norbetra.android.core.event.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreProvidesModule_ProvideEventBus$core_releaseFactory implements Factory<EventBus> {
  @Override
  public EventBus get() {
    return provideEventBus$core_release();
  }

  public static CoreProvidesModule_ProvideEventBus$core_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventBus provideEventBus$core_release() {
    // Whether callers share one EventBus is decided by the module method, not here. This line only
    // delegates to it and null-checks the result.
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideEventBus$core_release());
  }

  private static final class InstanceHolder {
    static final CoreProvidesModule_ProvideEventBus$core_releaseFactory INSTANCE = new CoreProvidesModule_ProvideEventBus$core_releaseFactory();
  }
}
