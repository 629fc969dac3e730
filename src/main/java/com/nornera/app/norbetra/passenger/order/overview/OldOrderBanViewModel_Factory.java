/*
 * Builds OldOrderBanViewModel instances by pulling an OrderOverviewDataSwitch and a ServerTime
 * from the two stored providers and passing them to the view model's constructor. The constructor
 * and create only keep the providers. get resolves them on each call, and newInstance is the
 * shared construction step, which code holding ready values can also call directly.
 */
package com.nornera.app.norbetra.passenger.order.overview;

import com.norbetra.android.core.time.ServerTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OldOrderBanViewModel_Factory implements Factory<OldOrderBanViewModel> {
  private final Provider<OrderOverviewDataSwitch> overviewDataInteractorProvider;

  private final Provider<ServerTime> serverTimeProvider;

  public OldOrderBanViewModel_Factory(
      Provider<OrderOverviewDataSwitch> overviewDataInteractorProvider,
      Provider<ServerTime> serverTimeProvider) {
    this.overviewDataInteractorProvider = overviewDataInteractorProvider;
    this.serverTimeProvider = serverTimeProvider;
  }

  /**
   * Each call asks both providers again and builds a new view model, resolving the overview
   * provider before the server time provider.
   */
  @Override
  public OldOrderBanViewModel get() {
    return newInstance(overviewDataInteractorProvider.get(), serverTimeProvider.get());
  }

  public static OldOrderBanViewModel_Factory create(
      Provider<OrderOverviewDataSwitch> overviewDataInteractorProvider,
      Provider<ServerTime> serverTimeProvider) {
    return new OldOrderBanViewModel_Factory(overviewDataInteractorProvider, serverTimeProvider);
  }

  public static OldOrderBanViewModel newInstance(OrderOverviewDataSwitch overviewDataInteractor,
      ServerTime serverTime) {
    return new OldOrderBanViewModel(overviewDataInteractor, serverTime);
  }
}
