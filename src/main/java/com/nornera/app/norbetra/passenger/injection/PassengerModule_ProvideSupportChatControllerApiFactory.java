/*
 * Supplies SupportChatControllerApi to Dagger by resolving an OpenApiFactory from its provider and
 * passing it to PassengerModule.INSTANCE.provideSupportChatControllerApi. The static method lets a
 * caller that already holds an OpenApiFactory skip the provider.
 */
package com.nornera.app.norbetra.passenger.injection;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.open_api.generated.apis.SupportChatControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PassengerModule_ProvideSupportChatControllerApiFactory implements Factory<SupportChatControllerApi> {
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public PassengerModule_ProvideSupportChatControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public SupportChatControllerApi get() {
    // Resolves the OpenApiFactory on every call and invokes the module method again, without
    // caching the result in this class.
    return provideSupportChatControllerApi(openApiFactoryProvider.get());
  }

  public static PassengerModule_ProvideSupportChatControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new PassengerModule_ProvideSupportChatControllerApiFactory(openApiFactoryProvider);
  }

  public static SupportChatControllerApi provideSupportChatControllerApi(
      OpenApiFactory openApiFactory) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // rather than handing null to whatever depends on the API.
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.provideSupportChatControllerApi(openApiFactory));
  }
}
