/*
 * Builds PackageInfoViewModel objects from a rides overview repository, server time and passenger
 * callbacks. get reads the three providers in that order and passes the values to newInstance, so
 * each get returns a new view model, while create and the constructor only store the providers.
 * DashboardFragment_MembersInjector gives the fragment a ViewModelFactory<PackageInfoViewModel>,
 * not this view model itself.
 */
package com.nornera.app.norbetra.passenger.order.pickup.dashboard;

import com.nornera.app.norbetra.passenger.rides.overview.RidesOverviewRepository;
import com.nornera.app.norbetra.passenger.server.PassengerCallbacks;
import com.norbetra.android.core.time.ServerTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageInfoViewModel_Factory implements Factory<PackageInfoViewModel> {
  private final Provider<RidesOverviewRepository> ridesOverviewRepositoryProvider;

  /**
   * ServerTime is also a dependency of DashboardViewModel; whether both view models see the same
   * object depends on the provider.
   */
  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<PassengerCallbacks> passengerCallbacksProvider;

  public PackageInfoViewModel_Factory(
      Provider<RidesOverviewRepository> ridesOverviewRepositoryProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<PassengerCallbacks> passengerCallbacksProvider) {
    this.ridesOverviewRepositoryProvider = ridesOverviewRepositoryProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.passengerCallbacksProvider = passengerCallbacksProvider;
  }

  @Override
  public PackageInfoViewModel get() {
    return newInstance(ridesOverviewRepositoryProvider.get(), serverTimeProvider.get(), passengerCallbacksProvider.get());
  }

  public static PackageInfoViewModel_Factory create(
      Provider<RidesOverviewRepository> ridesOverviewRepositoryProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<PassengerCallbacks> passengerCallbacksProvider) {
    return new PackageInfoViewModel_Factory(ridesOverviewRepositoryProvider, serverTimeProvider, passengerCallbacksProvider);
  }

  public static PackageInfoViewModel newInstance(
      RidesOverviewRepository ridesOverviewRepository, ServerTime serverTime,
      PassengerCallbacks passengerCallbacks) {
    return new PackageInfoViewModel(ridesOverviewRepository, serverTime, passengerCallbacks);
  }
}
