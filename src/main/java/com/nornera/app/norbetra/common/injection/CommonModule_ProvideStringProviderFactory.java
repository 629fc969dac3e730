/*
 * Supplies a StringProvider built from the App instance. The get method resolves App through the
 * stored provider on each call, and provideStringProvider passes it to CommonModule, throwing
 * NullPointerException if the module returns null.
 */
package com.nornera.app.norbetra.common.injection;

import com.nornera.app.norbetra.common.App;
import com.nornera.app.norbetra.common.util.StringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideStringProviderFactory implements Factory<StringProvider> {
  private final Provider<App> appProvider;

  public CommonModule_ProvideStringProviderFactory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public StringProvider get() {
    return provideStringProvider(appProvider.get());
  }

  public static CommonModule_ProvideStringProviderFactory create(Provider<App> appProvider) {
    return new CommonModule_ProvideStringProviderFactory(appProvider);
  }

  /**
   * This method can be used directly with an App already in hand, skipping the factory.
   */
  public static StringProvider provideStringProvider(App app) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideStringProvider(app));
  }
}
