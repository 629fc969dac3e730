/*
 * Supplies CouponControllerApi objects built from an OpenApiFactory. get() fetches an
 * OpenApiFactory from the stored provider and passes it to the static provideCouponControllerApi,
 * which delegates to PassengerModule.INSTANCE and rejects a null result. This factory keeps no API
 * object, so each get() runs the module method again.
 */
package com.nornera.app.norbetra.passenger.injection;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.open_api.generated.apis.CouponControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PassengerModule_ProvideCouponControllerApiFactory implements Factory<CouponControllerApi> {
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public PassengerModule_ProvideCouponControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public CouponControllerApi get() {
    return provideCouponControllerApi(openApiFactoryProvider.get());
  }

  public static PassengerModule_ProvideCouponControllerApiFactory create(
      javax.inject.Provider<OpenApiFactory> openApiFactoryProvider) {
    // The javax.inject.Provider is adapted with Providers.asDaggerProvider before reaching the
    // constructor.
    return new PassengerModule_ProvideCouponControllerApiFactory(Providers.asDaggerProvider(openApiFactoryProvider));
  }

  public static PassengerModule_ProvideCouponControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new PassengerModule_ProvideCouponControllerApiFactory(openApiFactoryProvider);
  }

  public static CouponControllerApi provideCouponControllerApi(OpenApiFactory openApiFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing API fails here rather than later at its first use.
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.provideCouponControllerApi(openApiFactory));
  }
}
