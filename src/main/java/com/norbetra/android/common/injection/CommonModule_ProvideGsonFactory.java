/*
 * Supplies Gson from the CommonModule singleton with no inputs. get() delegates to the static
 * method, which rejects a null result, and create() always returns one lazily built factory.
 */
package com.norbetra.android.common.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static CommonModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideGson());
  }

  private static final class InstanceHolder {
    private static final CommonModule_ProvideGsonFactory INSTANCE =
        new CommonModule_ProvideGsonFactory();
  }
}
