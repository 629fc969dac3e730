/*
 * Builds ConfirmRideViewModel for one ride id supplied by the caller, combined with a
 * RideDetailRepository, a NativeRideDetailFactory and a HomeNavigator from providers. Because the
 * ride id is required, there is no no-argument get. ConfirmRideViewModel_Factory_Impl reaches this
 * class through ConfirmRideViewModel.Factory.create.
 */
package com.nornera.app.norbetra.passenger.rides.detail.confirm;

import com.norbetra.android.pas.rides.detail.domain.NativeRideDetailFactory;
import com.norbetra.android.pas.rides.detail.domain.RideDetailRepository;
import com.norbetra.android.core.order.HomeNavigator;

import dagger.internal.Provider;

public final class ConfirmRideViewModel_Factory {
  private final Provider<RideDetailRepository> rideDetailRepositoryProvider;

  private final Provider<NativeRideDetailFactory> nativeRideDetailFactoryProvider;

  private final Provider<HomeNavigator> navigatorProvider;

  public ConfirmRideViewModel_Factory(
      Provider<RideDetailRepository> rideDetailRepositoryProvider,
      Provider<NativeRideDetailFactory> nativeRideDetailFactoryProvider,
      Provider<HomeNavigator> navigatorProvider) {
    this.rideDetailRepositoryProvider = rideDetailRepositoryProvider;
    this.nativeRideDetailFactoryProvider = nativeRideDetailFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * All three providers are resolved per call, so two view models for the same ride id share
   * dependencies only if the providers scope them. rideId is passed to the constructor as given.
   */
  public ConfirmRideViewModel get(String rideId) {
    return newInstance(rideId, rideDetailRepositoryProvider.get(), nativeRideDetailFactoryProvider.get(), navigatorProvider.get());
  }

  public static ConfirmRideViewModel_Factory create(
      Provider<RideDetailRepository> rideDetailRepositoryProvider,
      Provider<NativeRideDetailFactory> nativeRideDetailFactoryProvider,
      Provider<HomeNavigator> navigatorProvider) {
    return new ConfirmRideViewModel_Factory(rideDetailRepositoryProvider, nativeRideDetailFactoryProvider, navigatorProvider);
  }

  /**
   * The order of parameters mirrors the constructor: ride id, repository, native detail factory,
   * navigator.
   */
  public static ConfirmRideViewModel newInstance(String rideId,
      RideDetailRepository rideDetailRepository, NativeRideDetailFactory nativeRideDetailFactory,
      HomeNavigator navigator) {
    return new ConfirmRideViewModel(rideId, rideDetailRepository, nativeRideDetailFactory, navigator);
  }
}
