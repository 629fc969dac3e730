/*
 * Builds HtmlInboxViewModel objects whose message list is known only at the call site, while the
 * other four constructor arguments come from injected providers. get takes the messages, pulls one
 * value from each provider and hands everything to newInstance, which calls the constructor in a
 * fixed argument order. The class does not implement HtmlInboxViewModel.Factory itself;
 * HtmlInboxViewModel_Factory_Impl wraps it to offer that interface.
 */
package com.nornera.app.norbetra.passenger.inbox;

import com.nornera.app.norbetra.passenger.promocode.PromoCodeDeeplinkHandler;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.InboxControllerApi;
import com.norbetra.android.open_api.generated.models.InboxMessage;

import dagger.internal.Provider;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class HtmlInboxViewModel_Factory {
  private final Provider<InboxControllerApi> apiProvider;

  private final Provider<PromoCodeDeeplinkHandler> promoCodeDeeplinkHandlerProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  public HtmlInboxViewModel_Factory(Provider<InboxControllerApi> apiProvider,
      Provider<PromoCodeDeeplinkHandler> promoCodeDeeplinkHandlerProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<CoroutineScope> appScopeProvider) {
    this.apiProvider = apiProvider;
    this.promoCodeDeeplinkHandlerProvider = promoCodeDeeplinkHandlerProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.appScopeProvider = appScopeProvider;
  }

  /**
   * The messages are passed through as given, but the four providers are asked again on every
   * call, so two view models may or may not share their API, handler, processor and scope.
   */
  public HtmlInboxViewModel get(List<InboxMessage> messages) {
    return newInstance(messages, apiProvider.get(), promoCodeDeeplinkHandlerProvider.get(), apiProcessorProvider.get(), appScopeProvider.get());
  }

  public static HtmlInboxViewModel_Factory create(Provider<InboxControllerApi> apiProvider,
      Provider<PromoCodeDeeplinkHandler> promoCodeDeeplinkHandlerProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<CoroutineScope> appScopeProvider) {
    return new HtmlInboxViewModel_Factory(apiProvider, promoCodeDeeplinkHandlerProvider, apiProcessorProvider, appScopeProvider);
  }

  /**
   * Static path for callers that already hold every dependency; the argument order here must match
   * the HtmlInboxViewModel constructor.
   */
  public static HtmlInboxViewModel newInstance(List<InboxMessage> messages,
      InboxControllerApi api, PromoCodeDeeplinkHandler promoCodeDeeplinkHandler,
      ApiProcessor apiProcessor, CoroutineScope appScope) {
    return new HtmlInboxViewModel(messages, api, promoCodeDeeplinkHandler, apiProcessor, appScope);
  }
}
