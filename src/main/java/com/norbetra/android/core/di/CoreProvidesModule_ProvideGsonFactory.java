/*
 * Exposes the module's Gson method as a Factory with no inputs. create() shares one factory, and
 * each get() calls the module.
 */
package com.norbetra.android.core.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreProvidesModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static CoreProvidesModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideGson());
  }

  private static final class InstanceHolder {
    static final CoreProvidesModule_ProvideGsonFactory INSTANCE = new CoreProvidesModule_ProvideGsonFactory();
  }
}
