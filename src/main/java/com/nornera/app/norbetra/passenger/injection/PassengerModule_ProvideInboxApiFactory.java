/*
 * Supplies the InboxControllerApi that PassengerModule builds from an OpenApiFactory, the same
 * type HtmlInboxViewModel_Factory asks its apiProvider for. get fetches the OpenApiFactory on
 * every call and delegates to the static method.
 */
package com.nornera.app.norbetra.passenger.injection;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.open_api.generated.apis.InboxControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PassengerModule_ProvideInboxApiFactory implements Factory<InboxControllerApi> {
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public PassengerModule_ProvideInboxApiFactory(Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public InboxControllerApi get() {
    return provideInboxApi(openApiFactoryProvider.get());
  }

  public static PassengerModule_ProvideInboxApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new PassengerModule_ProvideInboxApiFactory(openApiFactoryProvider);
  }

  public static InboxControllerApi provideInboxApi(OpenApiFactory openApiFactory) {
    // A null from the module is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.provideInboxApi(openApiFactory));
  }
}
