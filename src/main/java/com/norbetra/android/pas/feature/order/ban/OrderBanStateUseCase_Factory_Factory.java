package com.norbetra.android.pas.feature.order.ban;

import com.norbetra.android.core.time.ServerTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Produces OrderBanStateUseCase.Factory, the nested factory type, not the use case itself. A new
 * one is built on each get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderBanStateUseCase_Factory_Factory implements Factory<OrderBanStateUseCase.Factory> {
  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<LastConfirmedBanWarningHolder> lastConfirmedBanWarningHolderProvider;

  public OrderBanStateUseCase_Factory_Factory(Provider<ServerTime> serverTimeProvider,
      Provider<LastConfirmedBanWarningHolder> lastConfirmedBanWarningHolderProvider) {
    this.serverTimeProvider = serverTimeProvider;
    this.lastConfirmedBanWarningHolderProvider = lastConfirmedBanWarningHolderProvider;
  }

  @Override
  public OrderBanStateUseCase.Factory get() {
    // Both dependencies are resolved on every call, server time first, then the warning holder.
    // Whether the holder is shared depends on how its provider is bound; only server time is
    // passed on to the factory.
    return newInstance(serverTimeProvider.get(), lastConfirmedBanWarningHolderProvider.get());
  }

  public static OrderBanStateUseCase_Factory_Factory create(
      Provider<ServerTime> serverTimeProvider,
      Provider<LastConfirmedBanWarningHolder> lastConfirmedBanWarningHolderProvider) {
    return new OrderBanStateUseCase_Factory_Factory(serverTimeProvider, lastConfirmedBanWarningHolderProvider);
  }

  public static OrderBanStateUseCase.Factory newInstance(ServerTime serverTime,
      LastConfirmedBanWarningHolder lastConfirmedBanWarningHolder) {
    return new OrderBanStateUseCase.Factory(serverTime);
  }
}
