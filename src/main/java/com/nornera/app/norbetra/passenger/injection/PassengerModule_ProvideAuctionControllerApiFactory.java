/*
 * Supplies an AuctionControllerApi by forwarding an OpenApiFactory to
 * PassengerModule.provideAuctionControllerApi. get takes an OpenApiFactory from its provider each
 * time and uses the static method, which any caller holding an OpenApiFactory may also call
 * directly.
 */
package com.nornera.app.norbetra.passenger.injection;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.open_api.generated.apis.AuctionControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PassengerModule_ProvideAuctionControllerApiFactory implements Factory<AuctionControllerApi> {
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public PassengerModule_ProvideAuctionControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public AuctionControllerApi get() {
    return provideAuctionControllerApi(openApiFactoryProvider.get());
  }

  public static PassengerModule_ProvideAuctionControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new PassengerModule_ProvideAuctionControllerApiFactory(openApiFactoryProvider);
  }

  public static AuctionControllerApi provideAuctionControllerApi(OpenApiFactory openApiFactory) {
    // A null return from the module raises an exception here rather than reaching the consumer.
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.provideAuctionControllerApi(openApiFactory));
  }
}
