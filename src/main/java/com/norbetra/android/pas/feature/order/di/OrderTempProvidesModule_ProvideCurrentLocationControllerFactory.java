/*
 * Builds CurrentLocationController from four providers: location, map controller, coroutine scope
 * and permission dialog. Unlike the no-argument factories, create() returns a new instance holding
 * the given providers. get() resolves them and hands the values to
 * OrderTempProvidesModule.INSTANCE, then throws NullPointerException if the module returns null.
 */
package com.norbetra.android.pas.feature.order.di;

import com.norbetra.android.core.location.LocationPermissionDialog;
import com.norbetra.android.core.location.LocationProvider;
import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.base.map.CurrentLocationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OrderTempProvidesModule_ProvideCurrentLocationControllerFactory implements Factory<CurrentLocationController> {
  private final Provider<LocationProvider> locationProvider;

  private final Provider<BasicMapController> basicMapControllerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<LocationPermissionDialog> locationPermissionDialogProvider;

  /**
   * Keeps the providers themselves rather than their values, so nothing is resolved until get()
   * runs.
   */
  public OrderTempProvidesModule_ProvideCurrentLocationControllerFactory(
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
    // Resolves all four dependencies at the moment of each get(), in argument order, then passes
    // them to the module. Nothing is cached here, so without the component's DoubleCheck every
    // call would build a new controller and fetch fresh parent values.
    return provideCurrentLocationController(locationProvider.get(), basicMapControllerProvider.get(), scopeProvider.get(), locationPermissionDialogProvider.get());
  }

  public static OrderTempProvidesModule_ProvideCurrentLocationControllerFactory create(
      Provider<LocationProvider> locationProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<LocationPermissionDialog> locationPermissionDialogProvider) {
    return new OrderTempProvidesModule_ProvideCurrentLocationControllerFactory(locationProvider, basicMapControllerProvider, scopeProvider, locationPermissionDialogProvider);
  }

  /**
   * Static entry that lets callers with ready values skip the providers; it applies the same null
   * check on the module's result.
   */
  public static CurrentLocationController provideCurrentLocationController(
      LocationProvider locationProvider, BasicMapController basicMapController,
      CoroutineScope scope, LocationPermissionDialog locationPermissionDialog) {
    return Preconditions.checkNotNullFromProvides(OrderTempProvidesModule.INSTANCE.provideCurrentLocationController(locationProvider, basicMapController, scope, locationPermissionDialog));
  }
}
