/*
 * Constructs ApiProcessor objects for Dagger from five providers: connection state, a Kotlin
 * CoroutineContext, a progress counter, the global server exception handler and a Jackson
 * ObjectMapper. The constructor only stores the providers, and they are resolved inside get().
 * get() hands what they return to newInstance() in constructor order. create() is the static entry
 * point for building this factory.
 */
package com.norbetra.android.core.server;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.connectivity.ConnectionStateProvider;
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ApiProcessor_Factory implements Factory<ApiProcessor> {
  private final Provider<ConnectionStateProvider> connectionStateProvider;

  /**
   * Supplies the coroutine context that the ApiProcessor receives; which dispatcher or job it
   * carries is decided by the binding behind this provider.
   */
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<ProgressCounter> progressCounterProvider;

  private final Provider<GlobalServerExceptionHandler> exceptionHandlerProvider;

  private final Provider<ObjectMapper> jacksonProvider;

  public ApiProcessor_Factory(Provider<ConnectionStateProvider> connectionStateProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<ProgressCounter> progressCounterProvider,
      Provider<GlobalServerExceptionHandler> exceptionHandlerProvider,
      Provider<ObjectMapper> jacksonProvider) {
    this.connectionStateProvider = connectionStateProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.progressCounterProvider = progressCounterProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.jacksonProvider = jacksonProvider;
  }

  /**
   * All five providers are queried on every call, so each ApiProcessor built here gets whatever
   * instances those providers return at that moment.
   */
  @Override
  public ApiProcessor get() {
    return newInstance(connectionStateProvider.get(), coroutineContextProvider.get(), progressCounterProvider.get(), exceptionHandlerProvider.get(), jacksonProvider.get());
  }

  public static ApiProcessor_Factory create(
      Provider<ConnectionStateProvider> connectionStateProvider,
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<ProgressCounter> progressCounterProvider,
      Provider<GlobalServerExceptionHandler> exceptionHandlerProvider,
      Provider<ObjectMapper> jacksonProvider) {
    return new ApiProcessor_Factory(connectionStateProvider, coroutineContextProvider, progressCounterProvider, exceptionHandlerProvider, jacksonProvider);
  }

  /**
   * Being static, this can build an ApiProcessor from instances already at hand, bypassing the
   * providers entirely.
   */
  public static ApiProcessor newInstance(ConnectionStateProvider connectionStateProvider,
      CoroutineContext coroutineContext, ProgressCounter progressCounter,
      GlobalServerExceptionHandler exceptionHandler, ObjectMapper jackson) {
    return new ApiProcessor(connectionStateProvider, coroutineContext, progressCounter, exceptionHandler, jackson);
  }
}
