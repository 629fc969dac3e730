/*
 * Supplies GooglePayRepositoryImpl objects to a Dagger graph from providers for the
 * GooglePayControllerApi, an ApiProcessor and a Context. get resolves the three providers in that
 * order and passes the values to newInstance, which calls the constructor.
 */
package com.norbetra.android.pas.base.google_pay;

import android.content.Context;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.pas_open_api.apis.GooglePayControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePayRepositoryImpl_Factory implements Factory<GooglePayRepositoryImpl> {
  private final Provider<GooglePayControllerApi> apiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<Context> contextProvider;

  public GooglePayRepositoryImpl_Factory(Provider<GooglePayControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<Context> contextProvider) {
    this.apiProvider = apiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GooglePayRepositoryImpl get() {
    // Each call resolves the providers again and returns a new repository, because this factory
    // keeps no instance of its own.
    return newInstance(apiProvider.get(), apiProcessorProvider.get(), contextProvider.get());
  }

  public static GooglePayRepositoryImpl_Factory create(
      Provider<GooglePayControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<Context> contextProvider) {
    return new GooglePayRepositoryImpl_Factory(apiProvider, apiProcessorProvider, contextProvider);
  }

  /**
   * Code that already holds the three dependencies can call this directly and skip the providers.
   */
  public static GooglePayRepositoryImpl newInstance(GooglePayControllerApi api,
      ApiProcessor apiProcessor, Context context) {
    return new GooglePayRepositoryImpl(api, apiProcessor, context);
  }
}
