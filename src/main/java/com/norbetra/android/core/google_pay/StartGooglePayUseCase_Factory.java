/*
 * Builds StartGooglePayUseCase objects for Dagger from six providers, including one for the
 * GooglePayRepository interface and one for a CoroutineScope named appCoroutineScope. The
 * constructor and create() only store the providers; get() resolves all six and hands them to
 * newInstance(), which invokes the use case constructor. The use case thus receives the repository
 * as well as the GooglePayControllerApi and ApiProcessor that the repository factory also takes.
 */
package com.norbetra.android.core.google_pay;

import android.content.Context;

import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.GooglePayControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StartGooglePayUseCase_Factory implements Factory<StartGooglePayUseCase> {
  /**
   * Typed as the GooglePayRepository interface, so Dagger needs a separate binding that maps it to
   * a concrete repository; this factory does not pick one.
   */
  private final Provider<GooglePayRepository> googlePayRepositoryProvider;

  private final Provider<GooglePayControllerApi> apiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<ProgressCounter> progressCounterProvider;

  private final Provider<Context> contextProvider;

  /**
   * The scope is passed through unchanged; whatever lifetime it has is decided by its provider,
   * not here.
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
    // Arguments are evaluated left to right, so providers are asked in constructor order and a
    // throwing provider prevents the later ones from being resolved.
    return newInstance(googlePayRepositoryProvider.get(), apiProvider.get(), apiProcessorProvider.get(), progressCounterProvider.get(), contextProvider.get(), appCoroutineScopeProvider.get());
  }

  public static StartGooglePayUseCase_Factory create(
      Provider<GooglePayRepository> googlePayRepositoryProvider,
      Provider<GooglePayControllerApi> apiProvider, Provider<ApiProcessor> apiProcessorProvider,
      Provider<ProgressCounter> progressCounterProvider, Provider<Context> contextProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    return new StartGooglePayUseCase_Factory(googlePayRepositoryProvider, apiProvider, apiProcessorProvider, progressCounterProvider, contextProvider, appCoroutineScopeProvider);
  }

  public static StartGooglePayUseCase newInstance(GooglePayRepository googlePayRepository,
      GooglePayControllerApi api, ApiProcessor apiProcessor, ProgressCounter progressCounter,
      Context context, CoroutineScope appCoroutineScope) {
    return new StartGooglePayUseCase(googlePayRepository, api, apiProcessor, progressCounter, context, appCoroutineScope);
  }
}
