/*
 * Builds MainStateRepository from an OkHttp client, the passenger state repository, an event bus
 * and a CoroutineScope, all taken from the dependency graph. Unlike SplashRepository, whose scope
 * is passed in at call time, here the scope is itself a provider. get resolves all four on each
 * call and passes them through newInstance to the constructor.
 */
package com.nornera.app.norbetra.passenger.statemachine;

import com.nornera.app.norbetra.passenger.model.PassengerStateRepository;
import com.norbetra.android.core.event.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

public final class MainStateRepository_Factory implements Factory<MainStateRepository> {
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<PassengerStateRepository> passengerStateRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Resolved like any other dependency, so no caller can choose the scope for a given repository.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public MainStateRepository_Factory(Provider<OkHttpClient> httpClientProvider,
      Provider<PassengerStateRepository> passengerStateRepositoryProvider,
      Provider<EventBus> eventBusProvider, Provider<CoroutineScope> scopeProvider) {
    this.httpClientProvider = httpClientProvider;
    this.passengerStateRepositoryProvider = passengerStateRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public MainStateRepository get() {
    return newInstance(httpClientProvider.get(), passengerStateRepositoryProvider.get(), eventBusProvider.get(), scopeProvider.get());
  }

  public static MainStateRepository_Factory create(Provider<OkHttpClient> httpClientProvider,
      Provider<PassengerStateRepository> passengerStateRepositoryProvider,
      Provider<EventBus> eventBusProvider, Provider<CoroutineScope> scopeProvider) {
    return new MainStateRepository_Factory(httpClientProvider, passengerStateRepositoryProvider, eventBusProvider, scopeProvider);
  }

  /**
   * Argument order matches the MainStateRepository constructor one to one, and the method adds no
   * logic.
   */
  public static MainStateRepository newInstance(OkHttpClient httpClient,
      PassengerStateRepository passengerStateRepository, EventBus eventBus, CoroutineScope scope) {
    return new MainStateRepository(httpClient, passengerStateRepository, eventBus, scope);
  }
}
