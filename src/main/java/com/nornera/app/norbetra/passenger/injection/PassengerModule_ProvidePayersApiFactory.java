/*
 * Supplies PayerControllerApi objects from an OpenApiFactory. get() pulls a factory from the
 * stored provider and hands it to the static providePayersApi, which calls
 * PassengerModule.INSTANCE.providePayersApi and checks the result for null. No API object is kept,
 * so every get() asks the module again.
 */
package com.nornera.app.norbetra.passenger.injection;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.open_api.generated.apis.PayerControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PassengerModule_ProvidePayersApiFactory implements Factory<PayerControllerApi> {
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public PassengerModule_ProvidePayersApiFactory(Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public PayerControllerApi get() {
    return providePayersApi(openApiFactoryProvider.get());
  }

  public static PassengerModule_ProvidePayersApiFactory create(
      javax.inject.Provider<OpenApiFactory> openApiFactoryProvider) {
    // Providers.asDaggerProvider adapts the javax.inject.Provider, so this overload ends up with
    // the same field type as the other.
    return new PassengerModule_ProvidePayersApiFactory(Providers.asDaggerProvider(openApiFactoryProvider));
  }

  public static PassengerModule_ProvidePayersApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new PassengerModule_ProvidePayersApiFactory(openApiFactoryProvider);
  }

  public static PayerControllerApi providePayersApi(OpenApiFactory openApiFactory) {
    // A null return from the module method becomes a NullPointerException here instead of a null
    // handed on to callers.
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.providePayersApi(openApiFactory));
  }
}
