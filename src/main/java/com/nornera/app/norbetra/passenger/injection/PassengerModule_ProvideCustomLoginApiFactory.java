/*
 * Supplies a CustomLoginApi that PassengerModule builds from an OpenApiFactory. get reads the
 * OpenApiFactory provider on each call and goes through the static method, which code that already
 * has an OpenApiFactory can also call directly.
 */
package com.nornera.app.norbetra.passenger.injection;

import com.norbetra.android.core.api.CustomLoginApi;
import com.norbetra.android.core.server.OpenApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PassengerModule_ProvideCustomLoginApiFactory implements Factory<CustomLoginApi> {
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public PassengerModule_ProvideCustomLoginApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public CustomLoginApi get() {
    return provideCustomLoginApi(openApiFactoryProvider.get());
  }

  public static PassengerModule_ProvideCustomLoginApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new PassengerModule_ProvideCustomLoginApiFactory(openApiFactoryProvider);
  }

  public static CustomLoginApi provideCustomLoginApi(OpenApiFactory openApiFactory) {
    // A null from the module is turned into an exception here, so consumers never receive a null
    // CustomLoginApi.
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.provideCustomLoginApi(openApiFactory));
  }
}
