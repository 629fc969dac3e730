package com.nornera.app.norbetra.passenger.order.payment;

import com.nornera.api2.taxi.NorbetraV3Api;
import com.norbetra.android.core.server.v3.ServerCallbackService;
import com.nornera.app.norbetra.passenger.Analytics;
import com.norbetra.android.pas.base.payer.PayersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() resolves all four providers and builds a new TopUpCreditViewModel.
 */
public final class TopUpCreditViewModel_Factory implements Factory<TopUpCreditViewModel> {
  private final Provider<PayersRepository> payersRepositoryProvider;

  private final Provider<NorbetraV3Api> apiProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  public TopUpCreditViewModel_Factory(Provider<PayersRepository> payersRepositoryProvider,
      Provider<NorbetraV3Api> apiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<Analytics> analyticsProvider) {
    this.payersRepositoryProvider = payersRepositoryProvider;
    this.apiProvider = apiProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TopUpCreditViewModel get() {
    return newInstance(payersRepositoryProvider.get(), apiProvider.get(), serverCallbackServiceProvider.get(), analyticsProvider.get());
  }

  public static TopUpCreditViewModel_Factory create(
      Provider<PayersRepository> payersRepositoryProvider, Provider<NorbetraV3Api> apiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<Analytics> analyticsProvider) {
    return new TopUpCreditViewModel_Factory(payersRepositoryProvider, apiProvider, serverCallbackServiceProvider, analyticsProvider);
  }

  /**
   * The parameter order must match the TopUpCreditViewModel constructor. This method can also be
   * called directly, without a provider graph.
   */
  public static TopUpCreditViewModel newInstance(PayersRepository payersRepository,
      NorbetraV3Api api, ServerCallbackService serverCallbackService, Analytics analytics) {
    return new TopUpCreditViewModel(payersRepository, api, serverCallbackService, analytics);
  }
}
