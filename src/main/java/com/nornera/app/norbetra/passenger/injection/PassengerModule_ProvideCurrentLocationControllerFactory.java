/*
 * Produces a CurrentLocationController for Dagger by delegating to
 * PassengerModule.INSTANCE.provideCurrentLocationController with four dependencies: a
 * LocationProvider, a BasicMapController, a CoroutineScope and a LocationPermissionDialog. The
 * factory holds only providers and resolves all four on each get(). It then passes them through
 * the static method, which null-checks the module's result. Callers that already hold the
 * dependencies can call the static method directly and skip the providers.
 */
package com.nornera.app.norbetra.passenger.injection;

import com.norbetra.android.base.location.LocationPermissionDialog;
import com.norbetra.android.base.location.LocationProvider;
import com.norbetra.android.base.map.BasicMapController;
import com.norbetra.android.base.map.CurrentLocationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PassengerModule_ProvideCurrentLocationControllerFactory implements Factory<CurrentLocationController> {
  private final Provider<LocationProvider> locationProvider;

  private final Provider<BasicMapController> basicMapControllerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<LocationPermissionDialog> locationPermissionDialogProvider;

  public PassengerModule_ProvideCurrentLocationControllerFactory(
      Provider<LocationProvider> locationProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<LocationPermissionDialog> locationPermissionDialogProvider) {
    this.locationProvider = locationProvider;
    this.basicMapControllerProvider = basicMapControllerProvider;
    this.scopeProvider = scopeProvider;
    this.locationPermissionDialogProvider = locationPermissionDialogProvider;
  }

  @Override
  public CurrentLocationController get() {
    // The four providers are queried in argument order, left to right, so any side effects of
    // resolving the location provider happen before the map controller, scope and dialog are
    // resolved.
    return provideCurrentLocationController(locationProvider.get(), basicMapControllerProvider.get(), scopeProvider.get(), locationPermissionDialogProvider.get());
  }

  public static PassengerModule_ProvideCurrentLocationControllerFactory create(
      Provider<LocationProvider> locationProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<LocationPermissionDialog> locationPermissionDialogProvider) {
    return new PassengerModule_ProvideCurrentLocationControllerFactory(locationProvider, basicMapControllerProvider, scopeProvider, locationPermissionDialogProvider);
  }

  public static CurrentLocationController provideCurrentLocationController(
      LocationProvider locationProvider, BasicMapController basicMapController,
      CoroutineScope scope, LocationPermissionDialog locationPermissionDialog) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException here rather than handing null to the class being injected.
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.provideCurrentLocationController(locationProvider, basicMapController, scope, locationPermissionDialog));
  }
}
