/*
 * Builds ChatRideStateResolver objects from two per-call values, a ride id and a CoroutineScope,
 * plus five dependencies drawn from providers: the ride state formatter, server time, the ride
 * controller API, the API processor and the message queue. Because get needs arguments from the
 * caller, the class does not implement Dagger's Factory. ChatRideStateResolver_Factory_Impl
 * instead exposes it through ChatRideStateResolver.Factory. On every get, each provider is
 * resolved anew, and the caller's arguments are passed first, followed by the provided ones.
 */
package com.norbetra.android.core.chat;

import com.norbetra.android.core.formatter.RideStateFormatter;
import com.norbetra.android.core.push.MessageQueue;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.time.ServerTime;
import com.norbetra.android.open_api.generated.apis.RideControllerApi;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ChatRideStateResolver_Factory {
  private final Provider<RideStateFormatter> rideStateFormatterProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<RideControllerApi> apiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<MessageQueue> messageQueueProvider;

  public ChatRideStateResolver_Factory(Provider<RideStateFormatter> rideStateFormatterProvider,
      Provider<ServerTime> serverTimeProvider, Provider<RideControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<MessageQueue> messageQueueProvider) {
    this.rideStateFormatterProvider = rideStateFormatterProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.apiProvider = apiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.messageQueueProvider = messageQueueProvider;
  }

  /**
   * rideId and scope are passed through unchecked, so a null or empty id reaches the
   * ChatRideStateResolver constructor unchanged.
   */
  public ChatRideStateResolver get(String rideId, CoroutineScope scope) {
    return newInstance(rideId, scope, rideStateFormatterProvider.get(), serverTimeProvider.get(), apiProvider.get(), apiProcessorProvider.get(), messageQueueProvider.get());
  }

  public static ChatRideStateResolver_Factory create(
      Provider<RideStateFormatter> rideStateFormatterProvider,
      Provider<ServerTime> serverTimeProvider, Provider<RideControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<MessageQueue> messageQueueProvider) {
    return new ChatRideStateResolver_Factory(rideStateFormatterProvider, serverTimeProvider, apiProvider, apiProcessorProvider, messageQueueProvider);
  }

  public static ChatRideStateResolver newInstance(String rideId, CoroutineScope scope,
      RideStateFormatter rideStateFormatter, ServerTime serverTime, RideControllerApi api,
      ApiProcessor apiProcessor, MessageQueue messageQueue) {
    return new ChatRideStateResolver(rideId, scope, rideStateFormatter, serverTime, api, apiProcessor, messageQueue);
  }
}
