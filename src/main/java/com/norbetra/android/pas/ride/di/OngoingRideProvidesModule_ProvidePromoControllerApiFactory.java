/*
 * Supplies a PromoControllerApi to Dagger by delegating to the singleton
 * OngoingRideProvidesModule.INSTANCE. get resolves an OpenApiFactory from the held provider and
 * passes it to the static providePromoControllerApi, which calls the module method.
 */
package com.norbetra.android.pas.ride.di;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.open_api.generated.apis.PromoControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OngoingRideProvidesModule_ProvidePromoControllerApiFactory implements Factory<PromoControllerApi> {
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public OngoingRideProvidesModule_ProvidePromoControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public PromoControllerApi get() {
    return providePromoControllerApi(openApiFactoryProvider.get());
  }

  public static OngoingRideProvidesModule_ProvidePromoControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new OngoingRideProvidesModule_ProvidePromoControllerApiFactory(openApiFactoryProvider);
  }

  public static PromoControllerApi providePromoControllerApi(OpenApiFactory openApiFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this path never hands out a null API instance.
    return Preconditions.checkNotNullFromProvides(OngoingRideProvidesModule.INSTANCE.providePromoControllerApi(openApiFactory));
  }
}
