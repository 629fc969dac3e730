package com.nornera.app.norbetra.passenger.injection;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.pas_open_api.apis.AutocompleteControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerModule_ProvideAutocompleteControllerApiFactory implements Factory<AutocompleteControllerApi> {
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public PassengerModule_ProvideAutocompleteControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public AutocompleteControllerApi get() {
    return provideAutocompleteControllerApi(openApiFactoryProvider.get());
  }

  public static PassengerModule_ProvideAutocompleteControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new PassengerModule_ProvideAutocompleteControllerApiFactory(openApiFactoryProvider);
  }

  public static AutocompleteControllerApi provideAutocompleteControllerApi(
      OpenApiFactory openApiFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // consumers never receive a null API object; any other value is passed through as is.
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.provideAutocompleteControllerApi(openApiFactory));
  }
}
