/*
 * Supplies the PromoCodeClaimControllerApi: get() resolves an OpenApiFactory from the provider and
 * forwards it through the static providePromoCodeClaimControllerApi to
 * CoreProvidesModule.INSTANCE, where checkNotNullFromProvides turns a null return into a
 * NullPointerException.
 */
package com.norbetra.android.core.di;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.open_api.generated.apis.PromoCodeClaimControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Built from OpenApiFactory rather than NorbetraClient; the module is called again on each get(),
 * with no caching in this class.
 */
public final class CoreProvidesModule_ProvidePromoCodeClaimControllerApiFactory implements Factory<PromoCodeClaimControllerApi> {
  /**
   * Holding the provider rather than a resolved OpenApiFactory delays that lookup until the first
   * get().
   */
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public CoreProvidesModule_ProvidePromoCodeClaimControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public PromoCodeClaimControllerApi get() {
    return providePromoCodeClaimControllerApi(openApiFactoryProvider.get());
  }

  /**
   * Returns a new factory per call; the constructor stays public, so a component may also build
   * one directly.
   */
  public static CoreProvidesModule_ProvidePromoCodeClaimControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new CoreProvidesModule_ProvidePromoCodeClaimControllerApiFactory(openApiFactoryProvider);
  }

  public static PromoCodeClaimControllerApi providePromoCodeClaimControllerApi(
      OpenApiFactory openApiFactory) {
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.providePromoCodeClaimControllerApi(openApiFactory));
  }
}
