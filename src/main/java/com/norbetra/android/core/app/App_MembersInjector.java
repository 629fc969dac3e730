/*
 * Fills the handler, preferencer and appVisibilityUseCase fields of an App that already exists.
 * injectMembers pulls one value from each provider and writes the fields in the order handler,
 * preferencer, use case. Each static inject method sets a single field and can also be called on
 * its own. The fields are assigned directly from this class, so they must stay visible to code in
 * this package.
 */
package com.norbetra.android.core.app;

import android.os.Handler;

import com.norbetra.android.core.activity.AppVisibilityUseCase;
import com.norbetra.android.core.persistence.preferences.Preferencer;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<Handler> handlerProvider;

  private final Provider<Preferencer> preferencerProvider;

  private final Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider;

  public App_MembersInjector(Provider<Handler> handlerProvider,
      Provider<Preferencer> preferencerProvider,
      Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider) {
    this.handlerProvider = handlerProvider;
    this.preferencerProvider = preferencerProvider;
    this.appVisibilityUseCaseProvider = appVisibilityUseCaseProvider;
  }

  public static MembersInjector<App> create(Provider<Handler> handlerProvider,
      Provider<Preferencer> preferencerProvider,
      Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider) {
    return new App_MembersInjector(handlerProvider, preferencerProvider, appVisibilityUseCaseProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The providers are queried at injection time, so calling injectMembers twice on the same App
    // may assign different objects if the providers do not cache.
    injectHandler(instance, handlerProvider.get());
    injectPreferencer(instance, preferencerProvider.get());
    injectAppVisibilityUseCase(instance, appVisibilityUseCaseProvider.get());
  }

  public static void injectHandler(App instance, Handler handler) {
    instance.handler = handler;
  }

  public static void injectPreferencer(App instance, Preferencer preferencer) {
    instance.preferencer = preferencer;
  }

  public static void injectAppVisibilityUseCase(App instance,
      AppVisibilityUseCase appVisibilityUseCase) {
    instance.appVisibilityUseCase = appVisibilityUseCase;
  }
}
