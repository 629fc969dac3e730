package com.nornera.app.norbetra.passenger.injection;

import com.nornera.app.norbetra.common.server.appinit.MapInitUseCase;
import com.norbetra.android.base.location.LocationProvider;
import com.norbetra.android.base.map.BasicMapController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PassengerModule_ProvideMapInitUseCaseFactory implements Factory<MapInitUseCase> {
  private final Provider<BasicMapController> mapControllerProvider;

  /**
   * This LocationProvider is the com.norbetra.android.base.location type, which is a different
   * class from the core.location LocationProvider that DeeplinkHandler_Factory takes.
   */
  private final Provider<LocationProvider> locationProvider;

  /**
   * The CoroutineScope also comes through a provider, so the use case receives whichever scope the
   * provider returns at the moment get() is called.
   */
  private final Provider<CoroutineScope> scopeProvider;

  public PassengerModule_ProvideMapInitUseCaseFactory(
      Provider<BasicMapController> mapControllerProvider,
      Provider<LocationProvider> locationProvider, Provider<CoroutineScope> scopeProvider) {
    this.mapControllerProvider = mapControllerProvider;
    this.locationProvider = locationProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public MapInitUseCase get() {
    return provideMapInitUseCase(mapControllerProvider.get(), locationProvider.get(), scopeProvider.get());
  }

  public static PassengerModule_ProvideMapInitUseCaseFactory create(
      Provider<BasicMapController> mapControllerProvider,
      Provider<LocationProvider> locationProvider, Provider<CoroutineScope> scopeProvider) {
    return new PassengerModule_ProvideMapInitUseCaseFactory(mapControllerProvider, locationProvider, scopeProvider);
  }

  public static MapInitUseCase provideMapInitUseCase(BasicMapController mapController,
      LocationProvider locationProvider, CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.provideMapInitUseCase(mapController, locationProvider, scope));
  }
}
