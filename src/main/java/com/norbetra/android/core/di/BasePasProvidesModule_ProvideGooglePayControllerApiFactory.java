/*
 * Dagger factory that builds a GooglePayControllerApi. get() takes an OpenApiFactory from the
 * provider and passes it to the module's provideGooglePayControllerApi, and the result is
 * null-checked.
 */
package com.norbetra.android.core.di;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.open_api.generated.apis.GooglePayControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasePasProvidesModule_ProvideGooglePayControllerApiFactory implements Factory<GooglePayControllerApi> {  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public BasePasProvidesModule_ProvideGooglePayControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public GooglePayControllerApi get() {
    return provideGooglePayControllerApi(openApiFactoryProvider.get());
  }

  /**
   * create only stores the provider; nothing is resolved until get() runs.
   */
  public static BasePasProvidesModule_ProvideGooglePayControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new BasePasProvidesModule_ProvideGooglePayControllerApiFactory(openApiFactoryProvider);
  }

  public static GooglePayControllerApi provideGooglePayControllerApi(OpenApiFactory openApiFactory) {
    // checkNotNullFromProvides throws when the module returns null, so a missing API shows up at
    // injection time.
    return Preconditions.checkNotNullFromProvides(BasePasProvidesModule.INSTANCE.provideGooglePayControllerApi(openApiFactory));
  }
}
