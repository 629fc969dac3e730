/*
 * Creates RidesViewModel objects for Dagger from a PastRidesRepository, an
 * UpcomingRidesRepository, a RideStateFormatter and a SharingStartedProvider. The factory keeps
 * four providers, resolves all of them on every get() and hands the results to newInstance, which
 * calls the constructor in the same order. create() wires the providers without resolving them, so
 * no dependency is looked up until a view model is requested.
 */
package com.nornera.app.norbetra.passenger.rides;

import com.norbetra.android.core.coroutines.SharingStartedProvider;
import com.norbetra.android.core.formatter.RideStateFormatter;
import com.norbetra.android.core.rides.UpcomingRidesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RidesViewModel_Factory implements Factory<RidesViewModel> {
  private final Provider<PastRidesRepository> pastRidesRepositoryProvider;

  private final Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider;

  /**
   * Typed RideStateFormatter, this reaches the constructor as the third argument, named
   * rideFormatter.
   */
  private final Provider<RideStateFormatter> rideFormatterProvider;

  private final Provider<SharingStartedProvider> sharingStartedProvider;

  public RidesViewModel_Factory(Provider<PastRidesRepository> pastRidesRepositoryProvider,
      Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider,
      Provider<RideStateFormatter> rideFormatterProvider,
      Provider<SharingStartedProvider> sharingStartedProvider) {
    this.pastRidesRepositoryProvider = pastRidesRepositoryProvider;
    this.upcomingRidesRepositoryProvider = upcomingRidesRepositoryProvider;
    this.rideFormatterProvider = rideFormatterProvider;
    this.sharingStartedProvider = sharingStartedProvider;
  }

  @Override
  public RidesViewModel get() {
    // Providers are queried left to right, past rides first. Because newInstance always calls the
    // constructor, each get() returns a distinct RidesViewModel even when the repositories come
    // from shared bindings.
    return newInstance(pastRidesRepositoryProvider.get(), upcomingRidesRepositoryProvider.get(), rideFormatterProvider.get(), sharingStartedProvider.get());
  }

  public static RidesViewModel_Factory create(
      Provider<PastRidesRepository> pastRidesRepositoryProvider,
      Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider,
      Provider<RideStateFormatter> rideFormatterProvider,
      Provider<SharingStartedProvider> sharingStartedProvider) {
    return new RidesViewModel_Factory(pastRidesRepositoryProvider, upcomingRidesRepositoryProvider, rideFormatterProvider, sharingStartedProvider);
  }

  public static RidesViewModel newInstance(PastRidesRepository pastRidesRepository,
      UpcomingRidesRepository upcomingRidesRepository, RideStateFormatter rideFormatter,
      SharingStartedProvider sharingStartedProvider) {
    return new RidesViewModel(pastRidesRepository, upcomingRidesRepository, rideFormatter, sharingStartedProvider);
  }
}
