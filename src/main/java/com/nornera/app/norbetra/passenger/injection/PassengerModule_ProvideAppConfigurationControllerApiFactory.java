/*
 * Supplies an AppConfigurationControllerApi by passing an OpenApiFactory to PassengerModule's
 * matching provide method. get pulls the OpenApiFactory from its provider on each call and
 * delegates to the static method, which can also be called directly by code that already holds an
 * OpenApiFactory.
 */
package com.nornera.app.norbetra.passenger.injection;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.open_api.generated.apis.AppConfigurationControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PassengerModule_ProvideAppConfigurationControllerApiFactory implements Factory<AppConfigurationControllerApi> {
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public PassengerModule_ProvideAppConfigurationControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public AppConfigurationControllerApi get() {
    return provideAppConfigurationControllerApi(openApiFactoryProvider.get());
  }

  public static PassengerModule_ProvideAppConfigurationControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new PassengerModule_ProvideAppConfigurationControllerApiFactory(openApiFactoryProvider);
  }

  public static AppConfigurationControllerApi provideAppConfigurationControllerApi(
      OpenApiFactory openApiFactory) {
    // checkNotNullFromProvides makes a null result from the module fail here with an exception
    // instead of being injected into consumers.
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.provideAppConfigurationControllerApi(openApiFactory));
  }
}
