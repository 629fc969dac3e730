/*
 * Creates InboxMessageUseCase objects from an InboxControllerApi and an ApiProcessor taken from
 * the held providers. get() builds a new use case on each call. newInstance lets a caller that
 * already holds both dependencies build one without providers.
 */
package com.nornera.app.norbetra.passenger.activity.orderRide;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.InboxControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InboxMessageUseCase_Factory implements Factory<InboxMessageUseCase> {
  private final Provider<InboxControllerApi> inboxApiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  public InboxMessageUseCase_Factory(Provider<InboxControllerApi> inboxApiProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    this.inboxApiProvider = inboxApiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
  }

  @Override
  public InboxMessageUseCase get() {
    return newInstance(inboxApiProvider.get(), apiProcessorProvider.get());
  }

  public static InboxMessageUseCase_Factory create(
      Provider<InboxControllerApi> inboxApiProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    return new InboxMessageUseCase_Factory(inboxApiProvider, apiProcessorProvider);
  }

  /**
   * Arguments are passed in the constructor's order: the API first, then the processor.
   */
  public static InboxMessageUseCase newInstance(InboxControllerApi inboxApi,
      ApiProcessor apiProcessor) {
    return new InboxMessageUseCase(inboxApi, apiProcessor);
  }
}
