/*
 * Produces GooglePayRepositoryImpl objects for Dagger from providers of the
 * GooglePayControllerApi, an ApiProcessor and a Context. create() wraps the three providers in a
 * new factory, get() resolves them and delegates to newInstance(), and newInstance() calls the
 * repository constructor with the values in the same order.
 */
package com.norbetra.android.core.google_pay;

import android.content.Context;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.GooglePayControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
    // Every call creates a separate repository; only the injected api, processor and context
    // objects can be shared, depending on how their providers are bound.
    return newInstance(apiProvider.get(), apiProcessorProvider.get(), contextProvider.get());
  }

  public static GooglePayRepositoryImpl_Factory create(Provider<GooglePayControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<Context> contextProvider) {
    return new GooglePayRepositoryImpl_Factory(apiProvider, apiProcessorProvider, contextProvider);
  }

  public static GooglePayRepositoryImpl newInstance(GooglePayControllerApi api,
      ApiProcessor apiProcessor, Context context) {
    return new GooglePayRepositoryImpl(api, apiProcessor, context);
  }
}
