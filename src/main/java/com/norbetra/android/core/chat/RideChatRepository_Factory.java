/*
 * Builds RideChatRepository objects for one ride by combining a ride id from the caller with four
 * provided dependencies: the ride chat API, the API processor, a CoroutineScope and the message
 * queue. Because get takes the ride id, the class does not implement Dagger's Factory.
 * RideChatRepository_Factory_Impl exposes it as RideChatRepository.Factory, the type that
 * RideChatRepositoryProvider_Factory takes. The providers are resolved on every get.
 */
package com.norbetra.android.core.chat;

import com.norbetra.android.core.push.MessageQueue;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.RideChatControllerApi;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RideChatRepository_Factory {
  private final Provider<RideChatControllerApi> apiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<MessageQueue> messageQueueProvider;

  public RideChatRepository_Factory(Provider<RideChatControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<CoroutineScope> scopeProvider,
      Provider<MessageQueue> messageQueueProvider) {
    this.apiProvider = apiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.scopeProvider = scopeProvider;
    this.messageQueueProvider = messageQueueProvider;
  }

  /**
   * The ride id becomes the first constructor argument and is passed through unchecked. Two calls
   * with the same id still yield two separate repositories.
   */
  public RideChatRepository get(String rideId) {
    return newInstance(rideId, apiProvider.get(), apiProcessorProvider.get(), scopeProvider.get(), messageQueueProvider.get());
  }

  public static RideChatRepository_Factory create(Provider<RideChatControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<CoroutineScope> scopeProvider,
      Provider<MessageQueue> messageQueueProvider) {
    return new RideChatRepository_Factory(apiProvider, apiProcessorProvider, scopeProvider, messageQueueProvider);
  }

  public static RideChatRepository newInstance(String rideId, RideChatControllerApi api,
      ApiProcessor apiProcessor, CoroutineScope scope, MessageQueue messageQueue) {
    return new RideChatRepository(rideId, api, apiProcessor, scope, messageQueue);
  }
}
