/*
 * Supplies a HelpControllerApi that PassengerModule.provideHelpControllerApi builds from an
 * OpenApiFactory. get obtains the OpenApiFactory from its provider on every call and routes it
 * through the static method, which can also be called directly.
 */
package com.nornera.app.norbetra.passenger.injection;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.open_api.generated.apis.HelpControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PassengerModule_ProvideHelpControllerApiFactory implements Factory<HelpControllerApi> {
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public PassengerModule_ProvideHelpControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public HelpControllerApi get() {
    return provideHelpControllerApi(openApiFactoryProvider.get());
  }

  public static PassengerModule_ProvideHelpControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new PassengerModule_ProvideHelpControllerApiFactory(openApiFactoryProvider);
  }

  public static HelpControllerApi provideHelpControllerApi(OpenApiFactory openApiFactory) {
    // A null from the module fails here with an exception rather than being injected.
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.provideHelpControllerApi(openApiFactory));
  }
}
