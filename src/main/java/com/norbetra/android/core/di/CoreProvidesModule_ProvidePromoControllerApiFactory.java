/*
 * Creates a PromoControllerApi by resolving the OpenApiFactory from its provider on each get() and
 * handing it to the module singleton, with checkNotNullFromProvides throwing if the module
 * produces null.
 */
package com.norbetra.android.core.di;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.open_api.generated.apis.PromoControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoreProvidesModule_ProvidePromoControllerApiFactory implements Factory<PromoControllerApi> {
  /**
   * Resolved only inside get(), never in the constructor.
   */
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public CoreProvidesModule_ProvidePromoControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public PromoControllerApi get() {
    return providePromoControllerApi(openApiFactoryProvider.get());
  }

  public static CoreProvidesModule_ProvidePromoControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new CoreProvidesModule_ProvidePromoControllerApiFactory(openApiFactoryProvider);
  }

  /**
   * Static, so the API can be built from an OpenApiFactory without any factory instance or
   * provider.
   */
  public static PromoControllerApi providePromoControllerApi(OpenApiFactory openApiFactory) {
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.providePromoControllerApi(openApiFactory));
  }
}
