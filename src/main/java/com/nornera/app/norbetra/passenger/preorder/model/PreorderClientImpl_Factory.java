/*
 * Dagger factory for PreorderClientImpl, which needs five collaborators: an ordering API client,
 * ordering parameters, a server callback service, the rides overview repository and the payers
 * repository. Each comes from its own Provider, stored in a final field by the constructor. get()
 * resolves all five in constructor order and passes them to newInstance, which calls the
 * PreorderClientImpl constructor; create() is a static alternative to the public constructor.
 */
package com.nornera.app.norbetra.passenger.preorder.model;

import com.norbetra.android.core.server.v3.ServerCallbackService;
import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.nornera.app.norbetra.passenger.rides.overview.RidesOverviewRepository;
import com.norbetra.android.core.payer.PayersRepository;
import com.norbetra.api.client.OrderingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PreorderClientImpl on every get(). The OrderingApi here is the
 * com.norbetra.api.client type, not the OrderingApi that is injected into AbsRideDetailLayout.
 */
public final class PreorderClientImpl_Factory implements Factory<PreorderClientImpl> {
  private final Provider<OrderingApi> orderingApiProvider;

  private final Provider<OrderingParams> orderingParamsProvider;

  /**
   * This ServerCallbackService is the com.norbetra.android.core.server.v3 type, not the
   * com.nornera.app.norbetra.common.server.v3 one injected into AbsRideDetailLayout.
   */
  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  private final Provider<RidesOverviewRepository> ridesOverviewRepositoryProvider;

  /**
   * This PayersRepository is com.norbetra.android.core.payer, a different type from the
   * com.norbetra.android.pas.base.payer one in AbsRideDetailLayout, so each needs its own binding.
   */
  private final Provider<PayersRepository> payersRepositoryProvider;

  public PreorderClientImpl_Factory(Provider<OrderingApi> orderingApiProvider,
      Provider<OrderingParams> orderingParamsProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<RidesOverviewRepository> ridesOverviewRepositoryProvider,
      Provider<PayersRepository> payersRepositoryProvider) {
    this.orderingApiProvider = orderingApiProvider;
    this.orderingParamsProvider = orderingParamsProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
    this.ridesOverviewRepositoryProvider = ridesOverviewRepositoryProvider;
    this.payersRepositoryProvider = payersRepositoryProvider;
  }

  @Override
  public PreorderClientImpl get() {
    // Every provider is resolved on each call, so each get() builds a new client; argument order
    // follows newInstance: API, params, callback service, rides overview repository, payers
    // repository.
    return newInstance(orderingApiProvider.get(), orderingParamsProvider.get(), serverCallbackServiceProvider.get(), ridesOverviewRepositoryProvider.get(), payersRepositoryProvider.get());
  }

  public static PreorderClientImpl_Factory create(Provider<OrderingApi> orderingApiProvider,
      Provider<OrderingParams> orderingParamsProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<RidesOverviewRepository> ridesOverviewRepositoryProvider,
      Provider<PayersRepository> payersRepositoryProvider) {
    return new PreorderClientImpl_Factory(orderingApiProvider, orderingParamsProvider, serverCallbackServiceProvider, ridesOverviewRepositoryProvider, payersRepositoryProvider);
  }

  public static PreorderClientImpl newInstance(OrderingApi orderingApi,
      OrderingParams orderingParams, ServerCallbackService serverCallbackService,
      RidesOverviewRepository ridesOverviewRepository, PayersRepository payersRepository) {
    return new PreorderClientImpl(orderingApi, orderingParams, serverCallbackService, ridesOverviewRepository, payersRepository);
  }
}
