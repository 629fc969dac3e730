/*
 * Builds RegistrationEventsClient objects from five providers: an events API, an API processor, a
 * marketing analytics client, a Context, and a dispatcher provider. The create method stores the
 * providers. The get method resolves them in constructor order and passes them to newInstance. No
 * instance is cached, so each get call constructs a new client.
 */
package com.nornera.app.norbetra.passenger.util;

import android.content.Context;

import com.norbetra.android.core.analytics.MarketingAnalyticsClient;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.utils.DispatcherProvider;
import com.norbetra.android.open_api.generated.apis.EventsControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegistrationEventsClient_Factory implements Factory<RegistrationEventsClient> {
  private final Provider<EventsControllerApi> apiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  /**
   * This MarketingAnalyticsClient is the one imported from the core analytics package. Because a
   * single-type import shadows a same-named type in this package, it is not the class built by
   * MarketingAnalyticsClient_Factory here.
   */
  private final Provider<MarketingAnalyticsClient> marketingAnalyticsClientProvider;

  private final Provider<Context> contextProvider;

  /**
   * The dispatcher provider is passed through unchanged. Which dispatchers the client runs on is
   * decided inside RegistrationEventsClient, not here.
   */
  private final Provider<DispatcherProvider> dispatchersProvider;

  public RegistrationEventsClient_Factory(Provider<EventsControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<MarketingAnalyticsClient> marketingAnalyticsClientProvider,
      Provider<Context> contextProvider, Provider<DispatcherProvider> dispatchersProvider) {
    this.apiProvider = apiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.marketingAnalyticsClientProvider = marketingAnalyticsClientProvider;
    this.contextProvider = contextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RegistrationEventsClient get() {
    // All five providers are read on every call, from left to right. If one throws, no client is
    // constructed.
    return newInstance(apiProvider.get(), apiProcessorProvider.get(), marketingAnalyticsClientProvider.get(), contextProvider.get(), dispatchersProvider.get());
  }

  public static RegistrationEventsClient_Factory create(
      Provider<EventsControllerApi> apiProvider, Provider<ApiProcessor> apiProcessorProvider,
      Provider<MarketingAnalyticsClient> marketingAnalyticsClientProvider,
      Provider<Context> contextProvider, Provider<DispatcherProvider> dispatchersProvider) {
    return new RegistrationEventsClient_Factory(apiProvider, apiProcessorProvider, marketingAnalyticsClientProvider, contextProvider, dispatchersProvider);
  }

  /**
   * Parameter order must match the RegistrationEventsClient constructor. The five types are all
   * different, so a misordered call would fail to compile.
   */
  public static RegistrationEventsClient newInstance(EventsControllerApi api,
      ApiProcessor apiProcessor, MarketingAnalyticsClient marketingAnalyticsClient, Context context,
      DispatcherProvider dispatchers) {
    return new RegistrationEventsClient(api, apiProcessor, marketingAnalyticsClient, context, dispatchers);
  }
}
