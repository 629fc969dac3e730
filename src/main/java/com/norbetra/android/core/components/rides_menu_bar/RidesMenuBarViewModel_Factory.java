/*
 * Builds RidesMenuBarViewModel instances for the Dagger graph from four inputs: the upcoming-rides
 * repository, the ride state formatter, the home navigator and the sharing-started provider. get()
 * takes one value from each provider at call time and hands them to newInstance, which calls the
 * view model's constructor. create wraps existing providers in a new factory. Code that already
 * holds the four objects can call newInstance directly.
 */
package com.norbetra.android.core.components.rides_menu_bar;

import com.norbetra.android.core.coroutines.SharingStartedProvider;
import com.norbetra.android.core.formatter.RideStateFormatter;
import com.norbetra.android.core.order.HomeNavigator;
import com.norbetra.android.core.rides.UpcomingRidesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RidesMenuBarViewModel_Factory implements Factory<RidesMenuBarViewModel> {
  private final Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider;

  private final Provider<RideStateFormatter> rideStateFormatterProvider;

  private final Provider<HomeNavigator> navigatorProvider;

  private final Provider<SharingStartedProvider> sharingStartedProvider;

  public RidesMenuBarViewModel_Factory(
      Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider,
      Provider<RideStateFormatter> rideStateFormatterProvider, Provider<HomeNavigator> navigatorProvider,
      Provider<SharingStartedProvider> sharingStartedProvider) {
    this.upcomingRidesRepositoryProvider = upcomingRidesRepositoryProvider;
    this.rideStateFormatterProvider = rideStateFormatterProvider;
    this.navigatorProvider = navigatorProvider;
    this.sharingStartedProvider = sharingStartedProvider;
  }

  @Override
  public RidesMenuBarViewModel get() {
    // The providers are read in constructor-argument order on every call, and nothing is cached
    // here, so each get() yields a new view model. Whether the four dependencies are shared
    // between view models depends only on what their providers return.
    return newInstance(upcomingRidesRepositoryProvider.get(), rideStateFormatterProvider.get(), navigatorProvider.get(), sharingStartedProvider.get());
  }

  /**
   * Static entry point for wiring. It does no work beyond storing the four providers, so no
   * dependency is resolved until get() runs.
   */
  public static RidesMenuBarViewModel_Factory create(
      Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider,
      Provider<RideStateFormatter> rideStateFormatterProvider, Provider<HomeNavigator> navigatorProvider,
      Provider<SharingStartedProvider> sharingStartedProvider) {
    return new RidesMenuBarViewModel_Factory(upcomingRidesRepositoryProvider, rideStateFormatterProvider, navigatorProvider, sharingStartedProvider);
  }

  /**
   * The argument order must match the view model constructor, because the call below passes the
   * arguments through positionally.
   */
  public static RidesMenuBarViewModel newInstance(
      UpcomingRidesRepository upcomingRidesRepository, RideStateFormatter rideStateFormatter,
      HomeNavigator navigator, SharingStartedProvider sharingStartedProvider) {
    return new RidesMenuBarViewModel(upcomingRidesRepository, rideStateFormatter, navigator, sharingStartedProvider);
  }
}
