/*
 * Supplies RideChatRepository objects to a Dagger graph. Each repository is built from five
 * dependencies: a RideChatControllerApi client, an OngoingRideRepository, an ApiProcessor, a
 * CoroutineScope and PasCallbacks. The factory keeps one provider for each and resolves all five
 * on every get() call. It then passes them in a fixed order to newInstance, which runs the
 * repository constructor. Because a provider is only resolved inside get(), building the factory
 * asks no provider for a value.
 */
package com.norbetra.android.pas.ride.chat;

import com.norbetra.android.core.event.PasCallbacks;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.RideChatControllerApi;
import com.norbetra.android.pas.ride.OngoingRideRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class RideChatRepository_Factory implements Factory<RideChatRepository> {
  private final Provider<RideChatControllerApi> apiProvider;

  /**
   * Resolved per get(), so a chat repository gets whatever OngoingRideRepository instance the
   * graph supplies at that moment.
   */
  private final Provider<OngoingRideRepository> ongoingRideRepositoryProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  /**
   * The scope handed to the repository; repositories share one scope only if this provider returns
   * the same object each time.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<PasCallbacks> pasCallbacksProvider;

  public RideChatRepository_Factory(Provider<RideChatControllerApi> apiProvider,
      Provider<OngoingRideRepository> ongoingRideRepositoryProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<CoroutineScope> scopeProvider,
      Provider<PasCallbacks> pasCallbacksProvider) {
    this.apiProvider = apiProvider;
    this.ongoingRideRepositoryProvider = ongoingRideRepositoryProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.scopeProvider = scopeProvider;
    this.pasCallbacksProvider = pasCallbacksProvider;
  }

  @Override
  public RideChatRepository get() {
    // The five providers are queried left to right in constructor order: api, ongoing ride
    // repository, api processor, scope, callbacks. Any provider with side effects sees that order.
    // A new RideChatRepository is built on each call.
    return newInstance(apiProvider.get(), ongoingRideRepositoryProvider.get(), apiProcessorProvider.get(), scopeProvider.get(), pasCallbacksProvider.get());
  }

  public static RideChatRepository_Factory create(
      javax.inject.Provider<RideChatControllerApi> apiProvider,
      javax.inject.Provider<OngoingRideRepository> ongoingRideRepositoryProvider,
      javax.inject.Provider<ApiProcessor> apiProcessorProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider,
      javax.inject.Provider<PasCallbacks> pasCallbacksProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider so the constructor
    // stores only the Dagger type, after which behaviour is the same as the other overload.
    return new RideChatRepository_Factory(Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(ongoingRideRepositoryProvider), Providers.asDaggerProvider(apiProcessorProvider), Providers.asDaggerProvider(scopeProvider), Providers.asDaggerProvider(pasCallbacksProvider));
  }

  public static RideChatRepository_Factory create(Provider<RideChatControllerApi> apiProvider,
      Provider<OngoingRideRepository> ongoingRideRepositoryProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<CoroutineScope> scopeProvider,
      Provider<PasCallbacks> pasCallbacksProvider) {
    // Used when the caller already holds Dagger providers, so no wrapping is needed.
    return new RideChatRepository_Factory(apiProvider, ongoingRideRepositoryProvider, apiProcessorProvider, scopeProvider, pasCallbacksProvider);
  }

  /**
   * Positional mapping onto the RideChatRepository constructor. The api and api processor are
   * different types, but reordering the list in only one place would still fail to compile or
   * would wire the wrong value.
   */
  public static RideChatRepository newInstance(RideChatControllerApi api,
      OngoingRideRepository ongoingRideRepository, ApiProcessor apiProcessor,
      CoroutineScope scope, PasCallbacks pasCallbacks) {
    return new RideChatRepository(api, ongoingRideRepository, apiProcessor, scope, pasCallbacks);
  }
}
