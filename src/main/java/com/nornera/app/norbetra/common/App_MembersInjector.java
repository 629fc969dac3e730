/*
 * Dagger members injector that fills four fields of App (bus, handler, mPreferencer,
 * appVisibilityUseCase) from providers given at construction. injectMembers draws one value from
 * each provider in a fixed order and passes it to a matching static setter. The static setters can
 * also be called alone to set a single field without going through a provider.
 */
package com.nornera.app.norbetra.common;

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

  /**
   * Builds a new injector on each call and caches nothing, so two calls with the same providers
   * give two separate objects.
   */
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
    // get() is called again on every injection, so whether App instances share a value depends on
    // how each provider is bound, not on this class.
    injectBus(instance, busProvider.get());
    injectHandler(instance, handlerProvider.get());
    injectMPreferencer(instance, mPreferencerProvider.get());
    injectAppVisibilityUseCase(instance, appVisibilityUseCaseProvider.get());
  }

  /**
   * The field is written directly, so App's field must be reachable from this package; no setter
   * on App is involved.
   */
  public static void injectBus(App instance, Bus bus) {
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
