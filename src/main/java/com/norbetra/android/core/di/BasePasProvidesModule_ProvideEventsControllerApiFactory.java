/*
 * Dagger factory that yields an EventsControllerApi by passing an OpenApiFactory, taken from the
 * injected provider, into BasePasProvidesModule.provideEventsControllerApi. get() fetches the
 * OpenApiFactory on every call, and the static method rejects a null result.
 */
package com.norbetra.android.core.di;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.open_api.generated.apis.EventsControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasePasProvidesModule_ProvideEventsControllerApiFactory implements Factory<EventsControllerApi> {  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public BasePasProvidesModule_ProvideEventsControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    // The stored provider is read lazily, once per get() call.
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public EventsControllerApi get() {
    // A new provider lookup happens on each call. Whether the same OpenApiFactory comes back
    // depends on how that provider is set up.
    return provideEventsControllerApi(openApiFactoryProvider.get());
  }

  public static BasePasProvidesModule_ProvideEventsControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new BasePasProvidesModule_ProvideEventsControllerApiFactory(openApiFactoryProvider);
  }

  public static EventsControllerApi provideEventsControllerApi(OpenApiFactory openApiFactory) {
    return Preconditions.checkNotNullFromProvides(BasePasProvidesModule.INSTANCE.provideEventsControllerApi(openApiFactory));
  }
}
