/*
 * Assembles RecreateOrderUseCase objects for Dagger from five dependencies: a
 * BroadcastComponentHolder, an OtherPersonOrderBroadcastHolder, an AppStateRepository, an
 * ApiProcessor and an OrderControllerApi. The factory stores one provider per dependency. On each
 * get() it resolves all five and forwards them to newInstance, which calls the constructor in the
 * same order. create() is the static entry point that wires the providers without resolving any of
 * them.
 */
package com.nornera.app.norbetra.passenger.ride_cancelled;

import com.nornera.app.norbetra.passenger.model.AppStateRepository;
import com.nornera.app.norbetra.passenger.order.orderbroadcast.OtherPersonOrderBroadcastHolder;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.OrderControllerApi;
import com.norbetra.android.pas.broadcast.di.BroadcastComponentHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecreateOrderUseCase_Factory implements Factory<RecreateOrderUseCase> {
  /**
   * The field and parameter are named broadcastFeatureHolder while the type is
   * BroadcastComponentHolder. The value is passed through unchanged as the constructor's first
   * argument.
   */
  private final Provider<BroadcastComponentHolder> broadcastFeatureHolderProvider;

  private final Provider<OtherPersonOrderBroadcastHolder> otherPersonOrderBroadcastHolderProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<OrderControllerApi> orderControllerApiProvider;

  public RecreateOrderUseCase_Factory(Provider<BroadcastComponentHolder> broadcastFeatureHolderProvider,
      Provider<OtherPersonOrderBroadcastHolder> otherPersonOrderBroadcastHolderProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<OrderControllerApi> orderControllerApiProvider) {
    this.broadcastFeatureHolderProvider = broadcastFeatureHolderProvider;
    this.otherPersonOrderBroadcastHolderProvider = otherPersonOrderBroadcastHolderProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.orderControllerApiProvider = orderControllerApiProvider;
  }

  @Override
  public RecreateOrderUseCase get() {
    // Every call resolves all five providers left to right, so a provider that builds a fresh
    // object yields a new one for each use case. If any provider throws, no use case is built.
    return newInstance(broadcastFeatureHolderProvider.get(), otherPersonOrderBroadcastHolderProvider.get(), appStateRepositoryProvider.get(), apiProcessorProvider.get(), orderControllerApiProvider.get());
  }

  public static RecreateOrderUseCase_Factory create(
      Provider<BroadcastComponentHolder> broadcastFeatureHolderProvider,
      Provider<OtherPersonOrderBroadcastHolder> otherPersonOrderBroadcastHolderProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<OrderControllerApi> orderControllerApiProvider) {
    return new RecreateOrderUseCase_Factory(broadcastFeatureHolderProvider, otherPersonOrderBroadcastHolderProvider, appStateRepositoryProvider, apiProcessorProvider, orderControllerApiProvider);
  }

  public static RecreateOrderUseCase newInstance(BroadcastComponentHolder broadcastFeatureHolder,
      OtherPersonOrderBroadcastHolder otherPersonOrderBroadcastHolder,
      AppStateRepository appStateRepository, ApiProcessor apiProcessor,
      OrderControllerApi orderControllerApi) {
    // No null checks happen here; whatever the caller passes, including null, goes straight to the
    // constructor.
    return new RecreateOrderUseCase(broadcastFeatureHolder, otherPersonOrderBroadcastHolder, appStateRepository, apiProcessor, orderControllerApi);
  }
}
