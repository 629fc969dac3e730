/*
 * Supplies a DigitalWalletPaymentControllerApi by handing an OpenApiFactory, resolved from a
 * provider, to BroadcastProvidesModule. get() resolves the provider and delegates to the static
 * method, which any caller holding an OpenApiFactory can use directly.
 */
package com.norbetra.android.pas.broadcast.di;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.open_api.generated.apis.DigitalWalletPaymentControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BroadcastProvidesModule_ProvideDigitalWalletPaymentControllerApiFactory implements Factory<DigitalWalletPaymentControllerApi> {
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public BroadcastProvidesModule_ProvideDigitalWalletPaymentControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public DigitalWalletPaymentControllerApi get() {
    // The OpenApiFactory is fetched on every call, so each get() asks the module for an API object
    // again.
    return provideDigitalWalletPaymentControllerApi(openApiFactoryProvider.get());
  }

  public static BroadcastProvidesModule_ProvideDigitalWalletPaymentControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new BroadcastProvidesModule_ProvideDigitalWalletPaymentControllerApiFactory(openApiFactoryProvider);
  }

  public static DigitalWalletPaymentControllerApi provideDigitalWalletPaymentControllerApi(
      OpenApiFactory openApiFactory) {
    // If the module returns null, checkNotNullFromProvides throws here.
    return Preconditions.checkNotNullFromProvides(BroadcastProvidesModule.INSTANCE.provideDigitalWalletPaymentControllerApi(openApiFactory));
  }
}
