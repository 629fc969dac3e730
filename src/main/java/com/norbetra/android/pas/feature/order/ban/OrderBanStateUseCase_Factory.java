package com.norbetra.android.pas.feature.order.ban;

import com.norbetra.android.core.time.ServerTime;
import com.norbetra.android.pas.feature.order.overview.OrderOverviewRepository;

import javax.inject.Provider;

/**
 * Not a Factory: the overview repository is passed in by the caller on each call. Server time and
 * the warning holder come from providers.
 */
public final class OrderBanStateUseCase_Factory {
  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<LastConfirmedBanWarningHolder> lastConfirmedBanWarningHolderProvider;

  public OrderBanStateUseCase_Factory(Provider<ServerTime> serverTimeProvider,
      Provider<LastConfirmedBanWarningHolder> lastConfirmedBanWarningHolderProvider) {
    this.serverTimeProvider = serverTimeProvider;
    this.lastConfirmedBanWarningHolderProvider = lastConfirmedBanWarningHolderProvider;
  }

  /**
   * Both providers are resolved again on each call, so every use case gets the server time supplied
   * at that moment; the warning holder is not passed on.
   */
  public OrderBanStateUseCase get(OrderOverviewRepository orderOverviewRepository) {
    return newInstance(orderOverviewRepository, serverTimeProvider.get(), lastConfirmedBanWarningHolderProvider.get());
  }

  public static OrderBanStateUseCase_Factory create(Provider<ServerTime> serverTimeProvider,
      Provider<LastConfirmedBanWarningHolder> lastConfirmedBanWarningHolderProvider) {
    return new OrderBanStateUseCase_Factory(serverTimeProvider, lastConfirmedBanWarningHolderProvider);
  }

  public static OrderBanStateUseCase newInstance(OrderOverviewRepository orderOverviewRepository,
      ServerTime serverTime, LastConfirmedBanWarningHolder lastConfirmedBanWarningHolder) {
    return new OrderBanStateUseCase(orderOverviewRepository, serverTime);
  }
}
