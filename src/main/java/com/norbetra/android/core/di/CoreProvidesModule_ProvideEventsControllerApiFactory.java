/*
 * get() resolves the OpenApiFactory, hands it to the module's provideEventsControllerApi and
 * returns the null-checked result.
 */
package com.norbetra.android.core.di;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.open_api.generated.apis.EventsControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies EventsControllerApi built from OpenApiFactory, not from NorbetraClient like the other
 * API bindings here.
 */
public final class CoreProvidesModule_ProvideEventsControllerApiFactory implements Factory<EventsControllerApi> {
  /**
   * OpenApiFactory is fetched only inside get(), so a new lookup happens on every call and none at
   * construction.
   */
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public CoreProvidesModule_ProvideEventsControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public EventsControllerApi get() {
    return provideEventsControllerApi(openApiFactoryProvider.get());
  }

  public static CoreProvidesModule_ProvideEventsControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new CoreProvidesModule_ProvideEventsControllerApiFactory(openApiFactoryProvider);
  }

  public static EventsControllerApi provideEventsControllerApi(OpenApiFactory openApiFactory) {
    // Throws NullPointerException if the module returns null. Direct callers that already hold an
    // OpenApiFactory can skip the provider by calling this method.
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideEventsControllerApi(openApiFactory));
  }
}
