/*
 * Wires StartGooglePayUseCase into a Dagger graph from six providers: a GooglePayRepository, the
 * GooglePayControllerApi, an ApiProcessor, a ProgressCounter, a Context and a CoroutineScope.
 * Construction and create only store the providers. Each get call resolves all six, left to right,
 * and passes them to newInstance, which calls the use case's constructor. The argument order in
 * get, create, the constructor and newInstance must match the use case's constructor.
 */
package com.norbetra.android.pas.base.google_pay;

import android.content.Context;

import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.pas_open_api.apis.GooglePayControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StartGooglePayUseCase_Factory implements Factory<StartGooglePayUseCase> {
  /**
   * The type here is GooglePayRepository, not GooglePayRepositoryImpl, so the object comes from
   * whatever binding the graph holds for that type.
   */
  private final Provider<GooglePayRepository> googlePayRepositoryProvider;

  /**
   * The controller API and ApiProcessor are injected here as well as through the repository, so
   * the use case gets its own references to them.
   */
  private final Provider<GooglePayControllerApi> apiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<ProgressCounter> progressCounterProvider;

  private final Provider<Context> contextProvider;

  /**
   * The CoroutineScope comes from this provider, so the lifetime of work the use case starts in it
   * depends on which scope the graph binds.
   */
  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  public StartGooglePayUseCase_Factory(Provider<GooglePayRepository> googlePayRepositoryProvider,
      Provider<GooglePayControllerApi> apiProvider, Provider<ApiProcessor> apiProcessorProvider,
      Provider<ProgressCounter> progressCounterProvider, Provider<Context> contextProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    this.googlePayRepositoryProvider = googlePayRepositoryProvider;
    this.apiProvider = apiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.progressCounterProvider = progressCounterProvider;
    this.contextProvider = contextProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
  }

  @Override
  public StartGooglePayUseCase get() {
    // A new use case is built on every call, because this factory caches no instance.
    return newInstance(googlePayRepositoryProvider.get(), apiProvider.get(), apiProcessorProvider.get(), progressCounterProvider.get(), contextProvider.get(), appCoroutineScopeProvider.get());
  }

  public static StartGooglePayUseCase_Factory create(
      Provider<GooglePayRepository> googlePayRepositoryProvider,
      Provider<GooglePayControllerApi> apiProvider, Provider<ApiProcessor> apiProcessorProvider,
      Provider<ProgressCounter> progressCounterProvider, Provider<Context> contextProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    return new StartGooglePayUseCase_Factory(googlePayRepositoryProvider, apiProvider, apiProcessorProvider, progressCounterProvider, contextProvider, appCoroutineScopeProvider);
  }

  /**
   * Code that already holds all six dependencies can call this directly and skip the providers.
   */
  public static StartGooglePayUseCase newInstance(GooglePayRepository googlePayRepository,
      GooglePayControllerApi api, ApiProcessor apiProcessor, ProgressCounter progressCounter,
      Context context, CoroutineScope appCoroutineScope) {
    return new StartGooglePayUseCase(googlePayRepository, api, apiProcessor, progressCounter, context, appCoroutineScope);
  }
}
