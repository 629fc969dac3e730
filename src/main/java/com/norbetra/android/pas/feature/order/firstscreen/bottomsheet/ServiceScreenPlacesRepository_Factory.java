/*
 * Supplies ServiceScreenPlacesRepository objects through Dagger's Factory interface. Each is built
 * from an API client, a coroutine scope and an event bus taken from three stored providers. get
 * resolves them in that order and hands them to newInstance, which only calls the constructor.
 */
package com.norbetra.android.pas.feature.order.firstscreen.bottomsheet;

import com.norbetra.android.core.event.EventBus;
import com.norbetra.android.open_api.generated.apis.ServiceScreenControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ServiceScreenPlacesRepository_Factory 
    implements Factory<ServiceScreenPlacesRepository> {
  private final Provider<ServiceScreenControllerApi> apiProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Providers are only stored here; none is queried until get.
   */
  public ServiceScreenPlacesRepository_Factory(
      Provider<ServiceScreenControllerApi> apiProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<EventBus> eventBusProvider) {
    this.apiProvider = apiProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ServiceScreenPlacesRepository get() {
    // All three providers are queried and the constructor runs on each call, so two calls return
    // two distinct repository objects.
    return newInstance(apiProvider.get(), coroutineScopeProvider.get(), eventBusProvider.get());
  }

  public static ServiceScreenPlacesRepository_Factory create(
      Provider<ServiceScreenControllerApi> apiProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<EventBus> eventBusProvider) {
    return new ServiceScreenPlacesRepository_Factory(apiProvider, coroutineScopeProvider, eventBusProvider);
  }

  public static ServiceScreenPlacesRepository newInstance(ServiceScreenControllerApi api,
      CoroutineScope coroutineScope, EventBus eventBus) {
    return new ServiceScreenPlacesRepository(api, coroutineScope, eventBus);
  }
}
