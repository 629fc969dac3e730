/*
 * Produces the PayerProfilesControllerApi from the current OpenApiFactory, which get() resolves
 * from its provider on every call before delegating to the module singleton; a null from the
 * module triggers a NullPointerException instead of being injected.
 */
package com.norbetra.android.core.di;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.open_api.generated.apis.PayerProfilesControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoreProvidesModule_ProvidePayerProfilesControllerApiFactory implements Factory<PayerProfilesControllerApi> {
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public CoreProvidesModule_ProvidePayerProfilesControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public PayerProfilesControllerApi get() {
    return providePayerProfilesControllerApi(openApiFactoryProvider.get());
  }

  public static CoreProvidesModule_ProvidePayerProfilesControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new CoreProvidesModule_ProvidePayerProfilesControllerApiFactory(openApiFactoryProvider);
  }

  /**
   * Static form of the same step for a caller that already has an OpenApiFactory; it shares the
   * null check with get().
   */
  public static PayerProfilesControllerApi providePayerProfilesControllerApi(
      OpenApiFactory openApiFactory) {
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.providePayerProfilesControllerApi(openApiFactory));
  }
}
