/*
 * Builds EventsClient objects for Dagger from four providers: the events API, the API processor,
 * UUID storage and a token provider. The constructor and create only store the providers and
 * resolve nothing. Each get pulls one value from each provider and passes them to newInstance in a
 * fixed order. newInstance can also be called directly with ready objects, which skips the
 * providers entirely.
 */
package com.norbetra.android.core.analytics;

import com.norbetra.android.core.persistence.preferences.UUIDStorage;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.EventsControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EventsClient_Factory implements Factory<EventsClient> {
  private final Provider<EventsControllerApi> apiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<UUIDStorage> uuidStorageProvider;

  private final Provider<TokenProvider> tokenProvider;

  public EventsClient_Factory(Provider<EventsControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<UUIDStorage> uuidStorageProvider,
      Provider<TokenProvider> tokenProvider) {
    this.apiProvider = apiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.uuidStorageProvider = uuidStorageProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public EventsClient get() {
    // All four providers are asked again on every call, so whether the client gets shared or fresh
    // dependencies is decided by those providers, not by this factory.
    return newInstance(apiProvider.get(), apiProcessorProvider.get(), uuidStorageProvider.get(), tokenProvider.get());
  }

  public static EventsClient_Factory create(Provider<EventsControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<UUIDStorage> uuidStorageProvider,
      Provider<TokenProvider> tokenProvider) {
    return new EventsClient_Factory(apiProvider, apiProcessorProvider, uuidStorageProvider, tokenProvider);
  }

  public static EventsClient newInstance(EventsControllerApi api, ApiProcessor apiProcessor,
      UUIDStorage uuidStorage, TokenProvider tokenProvider) {
    return new EventsClient(api, apiProcessor, uuidStorage, tokenProvider);
  }
}
