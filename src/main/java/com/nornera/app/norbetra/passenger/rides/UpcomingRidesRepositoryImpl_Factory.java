/*
 * Creates UpcomingRidesRepositoryImpl instances for Dagger from an API controller, a coroutine
 * scope, an API processor and a message queue. get fetches each dependency from its provider on
 * every call and hands them to newInstance in constructor order. Whether repeated lookups share
 * one repository depends on the scope of the binding that wraps this factory.
 */
package com.nornera.app.norbetra.passenger.rides;

import com.norbetra.android.core.push.MessageQueue;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.RidesControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UpcomingRidesRepositoryImpl_Factory implements Factory<UpcomingRidesRepositoryImpl> {
  private final Provider<RidesControllerApi> ridesControllerApiProvider;

  /**
   * The coroutine scope comes from the graph rather than from the caller. The repository therefore
   * receives whatever scope that binding supplies instead of one chosen at the call site.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<MessageQueue> messageQueueProvider;

  public UpcomingRidesRepositoryImpl_Factory(
      Provider<RidesControllerApi> ridesControllerApiProvider, Provider<CoroutineScope> scopeProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<MessageQueue> messageQueueProvider) {
    this.ridesControllerApiProvider = ridesControllerApiProvider;
    this.scopeProvider = scopeProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.messageQueueProvider = messageQueueProvider;
  }

  @Override
  public UpcomingRidesRepositoryImpl get() {
    return newInstance(ridesControllerApiProvider.get(), scopeProvider.get(), apiProcessorProvider.get(), messageQueueProvider.get());
  }

  public static UpcomingRidesRepositoryImpl_Factory create(
      Provider<RidesControllerApi> ridesControllerApiProvider, Provider<CoroutineScope> scopeProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<MessageQueue> messageQueueProvider) {
    return new UpcomingRidesRepositoryImpl_Factory(ridesControllerApiProvider, scopeProvider, apiProcessorProvider, messageQueueProvider);
  }

  /**
   * Can be called directly with ready values when no provider is at hand. The argument order
   * matches the repository constructor.
   */
  public static UpcomingRidesRepositoryImpl newInstance(RidesControllerApi ridesControllerApi,
      CoroutineScope scope, ApiProcessor apiProcessor, MessageQueue messageQueue) {
    return new UpcomingRidesRepositoryImpl(ridesControllerApi, scope, apiProcessor, messageQueue);
  }
}
