/*
 * Supplies ProjectCodesClient to Dagger by pairing a NorbetraV3Api provider with an ApiProcessor
 * provider. On each call, get() resolves the API first and the processor second, then builds a new
 * client through newInstance. The create overloads differ only in whether the providers arrive as
 * javax.inject or Dagger types; javax.inject providers are wrapped with
 * Providers.asDaggerProvider.
 */
package com.nornera.app.norbetra.passenger.server.appinit;

import com.nornera.api2.taxi.NorbetraV3Api;
import com.norbetra.android.core.server.ApiProcessor;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProjectCodesClient_Factory implements Factory<ProjectCodesClient> {
  private final Provider<NorbetraV3Api> norbetraV3ApiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  public ProjectCodesClient_Factory(Provider<NorbetraV3Api> norbetraV3ApiProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    this.norbetraV3ApiProvider = norbetraV3ApiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
  }

  @Override
  public ProjectCodesClient get() {
    return newInstance(norbetraV3ApiProvider.get(), apiProcessorProvider.get());
  }

  public static ProjectCodesClient_Factory create(
      javax.inject.Provider<NorbetraV3Api> norbetraV3ApiProvider,
      javax.inject.Provider<ApiProcessor> apiProcessorProvider) {
    return new ProjectCodesClient_Factory(Providers.asDaggerProvider(norbetraV3ApiProvider), Providers.asDaggerProvider(apiProcessorProvider));
  }

  public static ProjectCodesClient_Factory create(Provider<NorbetraV3Api> norbetraV3ApiProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    return new ProjectCodesClient_Factory(norbetraV3ApiProvider, apiProcessorProvider);
  }

  public static ProjectCodesClient newInstance(NorbetraV3Api norbetraV3Api,
      ApiProcessor apiProcessor) {
    // newInstance needs no providers, so callers that already hold both objects can build a client
    // directly.
    return new ProjectCodesClient(norbetraV3Api, apiProcessor);
  }
}
