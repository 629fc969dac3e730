/*
 * Supplies ShortcutsRepository objects to a Dagger graph, built from three dependencies: a
 * ServiceScreenControllerApi client, a CoroutineScope and an EventBus. The factory stores one
 * provider for each dependency. On every get() it resolves all three and hands them to
 * newInstance, which calls the repository constructor with them in the same order.
 */
package com.norbetra.android.pas.feature.order.firstscreen.bottomsheet;

import com.norbetra.android.core.event.EventBus;
import com.norbetra.android.open_api.generated.apis.ServiceScreenControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class ShortcutsRepository_Factory implements Factory<ShortcutsRepository> {
  private final Provider<ServiceScreenControllerApi> apiProvider;

  /**
   * The scope is resolved anew on each get(), so repositories built at different times share one
   * scope only if this provider returns the same object.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<EventBus> eventBusProvider;

  public ShortcutsRepository_Factory(Provider<ServiceScreenControllerApi> apiProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<EventBus> eventBusProvider) {
    this.apiProvider = apiProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ShortcutsRepository get() {
    // Providers are queried in argument order: api, then scope, then event bus. Each call yields a
    // new repository.
    return newInstance(apiProvider.get(), coroutineScopeProvider.get(), eventBusProvider.get());
  }

  public static ShortcutsRepository_Factory create(
      javax.inject.Provider<ServiceScreenControllerApi> apiProvider,
      javax.inject.Provider<CoroutineScope> coroutineScopeProvider,
      javax.inject.Provider<EventBus> eventBusProvider) {
    // Adapts each javax.inject provider to the Dagger type and then delegates to the constructor,
    // the same as the other overload.
    return new ShortcutsRepository_Factory(Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(coroutineScopeProvider), Providers.asDaggerProvider(eventBusProvider));
  }

  public static ShortcutsRepository_Factory create(
      Provider<ServiceScreenControllerApi> apiProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<EventBus> eventBusProvider) {
    return new ShortcutsRepository_Factory(apiProvider, coroutineScopeProvider, eventBusProvider);
  }

  /**
   * Order matters here: the arguments map position by position onto the ShortcutsRepository
   * constructor, so reordering either list breaks the wiring.
   */
  public static ShortcutsRepository newInstance(ServiceScreenControllerApi api,
      CoroutineScope coroutineScope, EventBus eventBus) {
    return new ShortcutsRepository(api, coroutineScope, eventBus);
  }
}
