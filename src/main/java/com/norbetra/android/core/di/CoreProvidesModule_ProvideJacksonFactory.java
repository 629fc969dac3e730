/*
 * Hands out the Jackson ObjectMapper built by CoreProvidesModule.INSTANCE, failing fast with a
 * NullPointerException if that module method returns null.
 */
package com.norbetra.android.core.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreProvidesModule_ProvideJacksonFactory implements Factory<ObjectMapper> {
  @Override
  public ObjectMapper get() {
    return provideJackson();
  }

  public static CoreProvidesModule_ProvideJacksonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObjectMapper provideJackson() {
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideJackson());
  }

  /**
   * The JVM initializes this holder only on the first create() call, so the one shared factory is
   * built lazily and exactly once.
   */
  private static final class InstanceHolder {
    static final CoreProvidesModule_ProvideJacksonFactory INSTANCE = new CoreProvidesModule_ProvideJacksonFactory();
  }
}
