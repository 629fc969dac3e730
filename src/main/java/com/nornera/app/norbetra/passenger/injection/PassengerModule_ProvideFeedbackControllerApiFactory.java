/*
 * Supplies a FeedbackControllerApi by handing an OpenApiFactory to
 * PassengerModule.provideFeedbackControllerApi. get draws the OpenApiFactory from its provider on
 * each call and delegates to the static method, which callers holding an OpenApiFactory can use
 * directly.
 */
package com.nornera.app.norbetra.passenger.injection;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.open_api.generated.apis.FeedbackControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PassengerModule_ProvideFeedbackControllerApiFactory implements Factory<FeedbackControllerApi> {
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public PassengerModule_ProvideFeedbackControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public FeedbackControllerApi get() {
    return provideFeedbackControllerApi(openApiFactoryProvider.get());
  }

  public static PassengerModule_ProvideFeedbackControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new PassengerModule_ProvideFeedbackControllerApiFactory(openApiFactoryProvider);
  }

  public static FeedbackControllerApi provideFeedbackControllerApi(OpenApiFactory openApiFactory) {
    // checkNotNullFromProvides turns a null from the module into an immediate exception, so
    // consumers never receive a null FeedbackControllerApi.
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.provideFeedbackControllerApi(openApiFactory));
  }
}
