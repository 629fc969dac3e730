/*
 * Supplies a NotificationControllerApi by passing an OpenApiFactory to
 * PassengerModule.provideNotificationControllerApi. get pulls the OpenApiFactory from its provider
 * on each call and delegates to the static method, which code holding an OpenApiFactory may call
 * directly.
 */
package com.nornera.app.norbetra.passenger.injection;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.open_api.generated.apis.NotificationControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PassengerModule_ProvideNotificationControllerApiFactory implements Factory<NotificationControllerApi> {
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public PassengerModule_ProvideNotificationControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public NotificationControllerApi get() {
    return provideNotificationControllerApi(openApiFactoryProvider.get());
  }

  public static PassengerModule_ProvideNotificationControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new PassengerModule_ProvideNotificationControllerApiFactory(openApiFactoryProvider);
  }

  public static NotificationControllerApi provideNotificationControllerApi(
      OpenApiFactory openApiFactory) {
    // checkNotNullFromProvides throws if the module returns null, so consumers never get a null
    // NotificationControllerApi.
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.provideNotificationControllerApi(openApiFactory));
  }
}
