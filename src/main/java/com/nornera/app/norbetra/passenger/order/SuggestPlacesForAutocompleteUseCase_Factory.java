/*
 * Builds SuggestPlacesForAutocompleteUseCase from an AutocompleteControllerApi, a LocaleProvider
 * and an ApiProcessor, resolving all three per get() and passing them to newInstance.
 * SuggestionsComposer_Factory takes a Provider of this use case type.
 */
package com.nornera.app.norbetra.passenger.order;

import com.norbetra.android.core.LocaleProvider;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.pas_open_api.apis.AutocompleteControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestPlacesForAutocompleteUseCase_Factory implements Factory<SuggestPlacesForAutocompleteUseCase> {
  /**
   * The field is named apiProvider but only ever holds the autocomplete controller API.
   */
  private final Provider<AutocompleteControllerApi> apiProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  public SuggestPlacesForAutocompleteUseCase_Factory(
      Provider<AutocompleteControllerApi> apiProvider, Provider<LocaleProvider> localeProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    this.apiProvider = apiProvider;
    this.localeProvider = localeProvider;
    this.apiProcessorProvider = apiProcessorProvider;
  }

  @Override
  public SuggestPlacesForAutocompleteUseCase get() {
    // Arguments are resolved left to right, so the API is resolved first; a throwing provider
    // stops the build before the later ones are called.
    return newInstance(apiProvider.get(), localeProvider.get(), apiProcessorProvider.get());
  }

  public static SuggestPlacesForAutocompleteUseCase_Factory create(
      Provider<AutocompleteControllerApi> apiProvider, Provider<LocaleProvider> localeProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    return new SuggestPlacesForAutocompleteUseCase_Factory(apiProvider, localeProvider, apiProcessorProvider);
  }

  public static SuggestPlacesForAutocompleteUseCase newInstance(AutocompleteControllerApi api,
      LocaleProvider localeProvider, ApiProcessor apiProcessor) {
    return new SuggestPlacesForAutocompleteUseCase(api, localeProvider, apiProcessor);
  }
}
