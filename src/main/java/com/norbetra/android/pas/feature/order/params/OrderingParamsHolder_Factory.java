/*
 * Supplies OrderingParamsHolder instances. get() resolves an EventsClient and a ParsePhoneUseCase
 * from the stored providers and passes both to newInstance, which calls the holder constructor.
 */
package com.norbetra.android.pas.feature.order.params;

import com.norbetra.android.core.analytics.EventsClient;
import com.norbetra.android.pas.feature.order.utils.ParsePhoneUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderingParamsHolder_Factory implements Factory<OrderingParamsHolder> {
  private final Provider<EventsClient> eventsClientProvider;

  private final Provider<ParsePhoneUseCase> parsePhoneUseCaseProvider;

  public OrderingParamsHolder_Factory(Provider<EventsClient> eventsClientProvider,
      Provider<ParsePhoneUseCase> parsePhoneUseCaseProvider) {
    this.eventsClientProvider = eventsClientProvider;
    this.parsePhoneUseCaseProvider = parsePhoneUseCaseProvider;
  }

  @Override
  public OrderingParamsHolder get() {
    // The events client is resolved before the phone parser. Each call yields a new holder, so
    // consumers share one holder only if this factory is wrapped in a caching provider such as
    // DoubleCheck.
    return newInstance(eventsClientProvider.get(), parsePhoneUseCaseProvider.get());
  }

  public static OrderingParamsHolder_Factory create(
      Provider<EventsClient> eventsClientProvider,
      Provider<ParsePhoneUseCase> parsePhoneUseCaseProvider) {
    return new OrderingParamsHolder_Factory(eventsClientProvider, parsePhoneUseCaseProvider);
  }

  public static OrderingParamsHolder newInstance(EventsClient eventsClient,
      ParsePhoneUseCase parsePhoneUseCase) {
    return new OrderingParamsHolder(eventsClient, parsePhoneUseCase);
  }
}
