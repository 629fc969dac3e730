/*
 * Produces OngoingRideMapViewModel instances for Dagger from the ongoing-ride repository, the two
 * map use cases and a location-permission check. The factory holds each of the four dependencies
 * as a provider and resolves them only inside get(), which creates a new view model per call. The
 * static create method wraps providers, and newInstance takes values that are already resolved.
 */
package com.norbetra.android.pas.ride.map;

import com.norbetra.android.core.permissions.IsLocationPermissionGranted;
import com.norbetra.android.pas.ride.OngoingRideRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OngoingRideMapViewModel_Factory implements Factory<OngoingRideMapViewModel> {
  private final Provider<OngoingRideRepository> ongoingRideRepositoryProvider;

  private final Provider<ListenDriverPositionUseCase> listenDriverPositionUseCaseProvider;

  private final Provider<GetRidePlanUseCase> getRidePlanUseCaseProvider;

  private final Provider<IsLocationPermissionGranted> isLocationPermissionGrantedProvider;

  /**
   * Stores the providers without calling them or checking them for null. Building the factory
   * costs nothing, and a missing binding shows up only on the first get().
   */
  public OngoingRideMapViewModel_Factory(
      Provider<OngoingRideRepository> ongoingRideRepositoryProvider,
      Provider<ListenDriverPositionUseCase> listenDriverPositionUseCaseProvider,
      Provider<GetRidePlanUseCase> getRidePlanUseCaseProvider,
      Provider<IsLocationPermissionGranted> isLocationPermissionGrantedProvider) {
    this.ongoingRideRepositoryProvider = ongoingRideRepositoryProvider;
    this.listenDriverPositionUseCaseProvider = listenDriverPositionUseCaseProvider;
    this.getRidePlanUseCaseProvider = getRidePlanUseCaseProvider;
    this.isLocationPermissionGrantedProvider = isLocationPermissionGrantedProvider;
  }

  /**
   * Resolves the four providers left to right, matching the view model constructor's parameter
   * order. The result is never cached, so two calls give two separate view models.
   */
  @Override
  public OngoingRideMapViewModel get() {
    return newInstance(ongoingRideRepositoryProvider.get(), listenDriverPositionUseCaseProvider.get(), getRidePlanUseCaseProvider.get(), isLocationPermissionGrantedProvider.get());
  }

  public static OngoingRideMapViewModel_Factory create(
      Provider<OngoingRideRepository> ongoingRideRepositoryProvider,
      Provider<ListenDriverPositionUseCase> listenDriverPositionUseCaseProvider,
      Provider<GetRidePlanUseCase> getRidePlanUseCaseProvider,
      Provider<IsLocationPermissionGranted> isLocationPermissionGrantedProvider) {
    return new OngoingRideMapViewModel_Factory(ongoingRideRepositoryProvider, listenDriverPositionUseCaseProvider, getRidePlanUseCaseProvider, isLocationPermissionGrantedProvider);
  }

  /**
   * Takes ready dependencies in the same four-argument order and calls the constructor directly,
   * with no provider lookup.
   */
  public static OngoingRideMapViewModel newInstance(OngoingRideRepository ongoingRideRepository,
      ListenDriverPositionUseCase listenDriverPositionUseCase,
      GetRidePlanUseCase getRidePlanUseCase,
      IsLocationPermissionGranted isLocationPermissionGranted) {
    return new OngoingRideMapViewModel(ongoingRideRepository, listenDriverPositionUseCase, getRidePlanUseCase, isLocationPermissionGranted);
  }
}
