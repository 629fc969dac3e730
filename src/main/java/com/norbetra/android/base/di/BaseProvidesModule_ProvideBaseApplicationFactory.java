/*
 * Supplies the BaseApplication to the injection graph. get() takes a Context from the stored
 * provider and passes it to the static provideBaseApplication, which delegates to the
 * BaseProvidesModule singleton.
 */
package com.norbetra.android.base.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseProvidesModule_ProvideBaseApplicationFactory implements Factory<BaseApplication> {
  private final Provider<Context> contextProvider;

  public BaseProvidesModule_ProvideBaseApplicationFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseApplication get() {
    return provideBaseApplication(contextProvider.get());
  }

  public static BaseProvidesModule_ProvideBaseApplicationFactory create(
      Provider<Context> contextProvider) {
    return new BaseProvidesModule_ProvideBaseApplicationFactory(contextProvider);
  }

  public static BaseApplication provideBaseApplication(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null BaseApplication is never handed on to callers.
    return Preconditions.checkNotNullFromProvides(BaseProvidesModule.INSTANCE.provideBaseApplication(context));
  }
}
