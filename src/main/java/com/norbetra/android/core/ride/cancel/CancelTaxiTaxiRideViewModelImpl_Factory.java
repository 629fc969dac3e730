/*
 * Builds CancelTaxiTaxiRideViewModelImpl objects by combining two values that change per call with
 * four injected services. A ride id and a success callback come from the caller at creation time.
 * An ApiProcessor, the ongoing-ride API, a LocationProvider and a RideAlertsHolder come from
 * stored providers. CancelTaxiTaxiRideViewModelImpl_Factory_Impl exposes this class through the
 * view model's own Factory interface.
 */
package com.norbetra.android.core.ride.cancel;

import com.norbetra.android.core.location.LocationProvider;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.OngoingTaxiRideControllerApi;
import com.norbetra.android.open_api.generated.models.CancelOngoingTaxiRideResponse;

import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Does not implement Dagger's Factory, because get needs runtime arguments that a plain
 * no-argument get could not supply.
 */
public final class CancelTaxiTaxiRideViewModelImpl_Factory {
  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<OngoingTaxiRideControllerApi> apiProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<RideAlertsHolder> rideAlertsHolderProvider;

  public CancelTaxiTaxiRideViewModelImpl_Factory(Provider<ApiProcessor> apiProcessorProvider,
      Provider<OngoingTaxiRideControllerApi> apiProvider,
      Provider<LocationProvider> locationProvider,
      Provider<RideAlertsHolder> rideAlertsHolderProvider) {
    this.apiProcessorProvider = apiProcessorProvider;
    this.apiProvider = apiProvider;
    this.locationProvider = locationProvider;
    this.rideAlertsHolderProvider = rideAlertsHolderProvider;
  }

  /**
   * Reads all four providers on every call, so each view model gets the services that are current
   * at that moment, tied to the given ride id and callback.
   */
  public CancelTaxiTaxiRideViewModelImpl get(String rideId,
      Function1<? super CancelOngoingTaxiRideResponse, Unit> onSuccess) {
    return newInstance(rideId, onSuccess, apiProcessorProvider.get(), apiProvider.get(), locationProvider.get(), rideAlertsHolderProvider.get());
  }

  public static CancelTaxiTaxiRideViewModelImpl_Factory create(
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<OngoingTaxiRideControllerApi> apiProvider,
      Provider<LocationProvider> locationProvider,
      Provider<RideAlertsHolder> rideAlertsHolderProvider) {
    return new CancelTaxiTaxiRideViewModelImpl_Factory(apiProcessorProvider, apiProvider, locationProvider, rideAlertsHolderProvider);
  }

  /**
   * Parameter order must match the constructor: rideId and onSuccess first, then the four
   * services. The callback is typed to accept any supertype consumer of
   * CancelOngoingTaxiRideResponse.
   */
  public static CancelTaxiTaxiRideViewModelImpl newInstance(String rideId,
      Function1<? super CancelOngoingTaxiRideResponse, Unit> onSuccess, ApiProcessor apiProcessor,
      OngoingTaxiRideControllerApi api, LocationProvider locationProvider,
      RideAlertsHolder rideAlertsHolder) {
    return new CancelTaxiTaxiRideViewModelImpl(rideId, onSuccess, apiProcessor, api, locationProvider, rideAlertsHolder);
  }
}
