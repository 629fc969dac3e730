/*
 * Builds CourierDetailViewModel instances that need a ride id known only at runtime. The id comes
 * from the caller of get, while the ride API, the message queue and the cancel-order use case come
 * from three providers held since construction. get resolves each provider and hands all four
 * values to newInstance, which calls the constructor directly. CourierDetailViewModel_Factory_Impl
 * wraps this class to expose it as CourierDetailViewModel.Factory.
 */
package com.nornera.app.norbetra.passenger.rides.delivery;

import com.nornera.app.norbetra.passenger.rides.detail.CancelOrderUseCase;
import com.norbetra.android.core.push.MessageQueue;
import com.norbetra.android.open_api.generated.apis.RideControllerApi;

import javax.inject.Provider;

public final class CourierDetailViewModel_Factory {
  private final Provider<RideControllerApi> rideControllerApiProvider;

  private final Provider<MessageQueue> passengerCallbacksProvider;

  private final Provider<CancelOrderUseCase> cancelOrderUseCaseProvider;

  public CourierDetailViewModel_Factory(Provider<RideControllerApi> rideControllerApiProvider,
      Provider<MessageQueue> passengerCallbacksProvider,
      Provider<CancelOrderUseCase> cancelOrderUseCaseProvider) {
    this.rideControllerApiProvider = rideControllerApiProvider;
    this.passengerCallbacksProvider = passengerCallbacksProvider;
    this.cancelOrderUseCaseProvider = cancelOrderUseCaseProvider;
  }

  /**
   * The rideId is passed through unchanged, with no null or empty check here, and the three
   * providers are resolved on every call, so each view model gets its dependencies fresh from
   * them.
   */
  public CourierDetailViewModel get(String rideId) {
    return newInstance(rideId, rideControllerApiProvider.get(), passengerCallbacksProvider.get(), cancelOrderUseCaseProvider.get());
  }

  public static CourierDetailViewModel_Factory create(
      Provider<RideControllerApi> rideControllerApiProvider,
      Provider<MessageQueue> passengerCallbacksProvider,
      Provider<CancelOrderUseCase> cancelOrderUseCaseProvider) {
    return new CourierDetailViewModel_Factory(rideControllerApiProvider, passengerCallbacksProvider, cancelOrderUseCaseProvider);
  }

  public static CourierDetailViewModel newInstance(String rideId, RideControllerApi rideControllerApi,
      MessageQueue passengerCallbacks, CancelOrderUseCase cancelOrderUseCase) {
    return new CourierDetailViewModel(rideId, rideControllerApi, passengerCallbacks, cancelOrderUseCase);
  }
}
