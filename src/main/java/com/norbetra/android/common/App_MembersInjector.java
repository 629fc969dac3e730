/*
 * Fills the four injectable fields of an App from Dagger providers. The constructor or create
 * keeps one provider per dependency. injectMembers then pulls one value from each provider, in the
 * order bus, handler, preferencer, visibility use case, and hands it to a static setter that
 * writes the field directly. The static inject methods can also be called alone to set a single
 * field without any provider.
 */
package com.norbetra.android.common;

import com.norbetra.android.core.app.App;

import android.os.Handler;

import com.norbetra.android.core.persistence.preferences.Preferencer;
import com.norbetra.android.core.activity.AppVisibilityUseCase;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<Bus> busProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<Preferencer> mPreferencerProvider;

  private final Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider;

  public App_MembersInjector(
      Provider<Bus> busProvider,
      Provider<Handler> handlerProvider,
      Provider<Preferencer> mPreferencerProvider,
      Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider) {
    this.busProvider = busProvider;
    this.handlerProvider = handlerProvider;
    this.mPreferencerProvider = mPreferencerProvider;
    this.appVisibilityUseCaseProvider = appVisibilityUseCaseProvider;
  }

  public static MembersInjector<App> create(
      Provider<Bus> busProvider,
      Provider<Handler> handlerProvider,
      Provider<Preferencer> mPreferencerProvider,
      Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider) {
    return new App_MembersInjector(
        busProvider, handlerProvider, mPreferencerProvider, appVisibilityUseCaseProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Each get() is resolved at injection time, so the scope of each binding decides whether App
    // receives a shared instance or a new one.
    injectBus(instance, busProvider.get());
    injectHandler(instance, handlerProvider.get());
    injectMPreferencer(instance, mPreferencerProvider.get());
    injectAppVisibilityUseCase(instance, appVisibilityUseCaseProvider.get());
  }

  public static void injectBus(App instance, Bus bus) {
    // App lives in another package, so this direct write depends on App.bus being public;
    // narrowing its visibility breaks this setter and the three below it.
    instance.bus = bus;
  }

  public static void injectHandler(App instance, Handler handler) {
    instance.handler = handler;
  }

  public static void injectMPreferencer(App instance, Preferencer mPreferencer) {
    instance.mPreferencer = mPreferencer;
  }

  public static void injectAppVisibilityUseCase(
      App instance, AppVisibilityUseCase appVisibilityUseCase) {
    instance.appVisibilityUseCase = appVisibilityUseCase;
  }
}
