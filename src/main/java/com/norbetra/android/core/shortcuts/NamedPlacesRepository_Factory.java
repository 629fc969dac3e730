/*
 * Builds NamedPlacesRepository instances for Dagger from four providers: the user-profile API, the
 * ApiProcessor, the EventBus and a CoroutineScope. The constructor only stores the providers, and
 * nothing is resolved until get() runs. get() pulls one value from each provider and hands them to
 * newInstance. create wraps providers in a new factory, while newInstance builds the repository
 * directly from values the caller already holds.
 */
package com.norbetra.android.core.shortcuts;

import com.norbetra.android.core.event.EventBus;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.UserProfileControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class NamedPlacesRepository_Factory implements Factory<NamedPlacesRepository> {
  private final Provider<UserProfileControllerApi> apiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public NamedPlacesRepository_Factory(Provider<UserProfileControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<EventBus> eventBusProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.apiProvider = apiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.eventBusProvider = eventBusProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public NamedPlacesRepository get() {
    // The provider values are passed by position, so their order must match the
    // NamedPlacesRepository constructor. Each call builds a new repository.
    return newInstance(apiProvider.get(), apiProcessorProvider.get(), eventBusProvider.get(), coroutineScopeProvider.get());
  }

  public static NamedPlacesRepository_Factory create(Provider<UserProfileControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<EventBus> eventBusProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new NamedPlacesRepository_Factory(apiProvider, apiProcessorProvider, eventBusProvider, coroutineScopeProvider);
  }

  public static NamedPlacesRepository newInstance(UserProfileControllerApi api,
      ApiProcessor apiProcessor, EventBus eventBus, CoroutineScope coroutineScope) {
    return new NamedPlacesRepository(api, apiProcessor, eventBus, coroutineScope);
  }
}
