/*
 * Assembles HomeContainerViewModel from ten dependencies: order and ride feature holders, the
 * passenger state repository, ride alerts, notifications, the rating and order-prefill use cases,
 * and a factory for ride alert dialog contracts. Each dependency arrives as its own provider,
 * stored at construction and read only when get runs. get reads all ten in declaration order and
 * passes them by position to newInstance, which calls the view model constructor. Because the
 * arguments are positional, the order in the constructor, create, get, newInstance and the view
 * model constructor must stay aligned.
 */
package com.nornera.app.norbetra.passenger.home;

import com.nornera.app.norbetra.passenger.model.PassengerStateRepository;
import com.nornera.app.norbetra.passenger.ongoing_ride.RateRideFeatureHolder;
import com.nornera.app.norbetra.passenger.ongoing_ride.RideFeatureHolder;
import com.nornera.app.norbetra.passenger.order.OrderFeatureHolder;
import com.nornera.app.norbetra.passenger.order.orderbroadcast.OtherPersonOrderBroadcastHolder;
import com.nornera.app.norbetra.passenger.ride_cancelled.RideAlertDialogContractImpl;
import com.nornera.app.norbetra.passenger.rides.detail.PrefillOrderUseCase;
import com.norbetra.android.core.PasNotificator;
import com.norbetra.android.core.ride.cancel.RideAlertsHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeContainerViewModel_Factory implements Factory<HomeContainerViewModel> {
  private final Provider<OtherPersonOrderBroadcastHolder> otherPersonOrderBroadcastHolderProvider;

  private final Provider<OrderFeatureHolder> orderFeatureHolderProvider;

  private final Provider<PassengerStateRepository> passengerStateRepositoryProvider;

  private final Provider<RideAlertsHolder> rideAlertsHolderProvider;

  private final Provider<PasNotificator> pasNotificatorProvider;

  /**
   * OnRatingSentUseCase lives in this package; OnRatingSentUseCase_Factory builds it from
   * preferences, rate-application state, the passenger state repository and feedback data.
   */
  private final Provider<OnRatingSentUseCase> onRatingSentUseCaseProvider;

  private final Provider<PrefillOrderUseCase> prefillOrderUseCaseProvider;

  private final Provider<RideFeatureHolder> rideFeatureHolderProvider;

  /**
   * The field and parameter are named ratingRide..., while the provided type is
   * RateRideFeatureHolder, which is separate from the RideFeatureHolder provider above.
   */
  private final Provider<RateRideFeatureHolder> ratingRideFeatureHolderProvider;

  /**
   * The provided value is the nested Factory type of RideAlertDialogContractImpl, not a contract
   * instance.
   */
  private final Provider<RideAlertDialogContractImpl.Factory> rideAlertDialogContractFactoryProvider;

  public HomeContainerViewModel_Factory(
      Provider<OtherPersonOrderBroadcastHolder> otherPersonOrderBroadcastHolderProvider,
      Provider<OrderFeatureHolder> orderFeatureHolderProvider,
      Provider<PassengerStateRepository> passengerStateRepositoryProvider,
      Provider<RideAlertsHolder> rideAlertsHolderProvider,
      Provider<PasNotificator> pasNotificatorProvider,
      Provider<OnRatingSentUseCase> onRatingSentUseCaseProvider,
      Provider<PrefillOrderUseCase> prefillOrderUseCaseProvider,
      Provider<RideFeatureHolder> rideFeatureHolderProvider,
      Provider<RateRideFeatureHolder> ratingRideFeatureHolderProvider,
      Provider<RideAlertDialogContractImpl.Factory> rideAlertDialogContractFactoryProvider) {
    this.otherPersonOrderBroadcastHolderProvider = otherPersonOrderBroadcastHolderProvider;
    this.orderFeatureHolderProvider = orderFeatureHolderProvider;
    this.passengerStateRepositoryProvider = passengerStateRepositoryProvider;
    this.rideAlertsHolderProvider = rideAlertsHolderProvider;
    this.pasNotificatorProvider = pasNotificatorProvider;
    this.onRatingSentUseCaseProvider = onRatingSentUseCaseProvider;
    this.prefillOrderUseCaseProvider = prefillOrderUseCaseProvider;
    this.rideFeatureHolderProvider = rideFeatureHolderProvider;
    this.ratingRideFeatureHolderProvider = ratingRideFeatureHolderProvider;
    this.rideAlertDialogContractFactoryProvider = rideAlertDialogContractFactoryProvider;
  }

  @Override
  public HomeContainerViewModel get() {
    // All ten providers are read on every call, whichever ones the view model later uses. A
    // provider that throws stops construction, and no view model is returned.
    return newInstance(otherPersonOrderBroadcastHolderProvider.get(), orderFeatureHolderProvider.get(), passengerStateRepositoryProvider.get(), rideAlertsHolderProvider.get(), pasNotificatorProvider.get(), onRatingSentUseCaseProvider.get(), prefillOrderUseCaseProvider.get(), rideFeatureHolderProvider.get(), ratingRideFeatureHolderProvider.get(), rideAlertDialogContractFactoryProvider.get());
  }

  public static HomeContainerViewModel_Factory create(
      Provider<OtherPersonOrderBroadcastHolder> otherPersonOrderBroadcastHolderProvider,
      Provider<OrderFeatureHolder> orderFeatureHolderProvider,
      Provider<PassengerStateRepository> passengerStateRepositoryProvider,
      Provider<RideAlertsHolder> rideAlertsHolderProvider,
      Provider<PasNotificator> pasNotificatorProvider,
      Provider<OnRatingSentUseCase> onRatingSentUseCaseProvider,
      Provider<PrefillOrderUseCase> prefillOrderUseCaseProvider,
      Provider<RideFeatureHolder> rideFeatureHolderProvider,
      Provider<RateRideFeatureHolder> ratingRideFeatureHolderProvider,
      Provider<RideAlertDialogContractImpl.Factory> rideAlertDialogContractFactoryProvider) {
    return new HomeContainerViewModel_Factory(otherPersonOrderBroadcastHolderProvider, orderFeatureHolderProvider, passengerStateRepositoryProvider, rideAlertsHolderProvider, pasNotificatorProvider, onRatingSentUseCaseProvider, prefillOrderUseCaseProvider, rideFeatureHolderProvider, ratingRideFeatureHolderProvider, rideAlertDialogContractFactoryProvider);
  }

  /**
   * Static, so callers holding ready dependencies can build the view model without any providers.
   */
  public static HomeContainerViewModel newInstance(
      OtherPersonOrderBroadcastHolder otherPersonOrderBroadcastHolder,
      OrderFeatureHolder orderFeatureHolder, PassengerStateRepository passengerStateRepository,
      RideAlertsHolder rideAlertsHolder, PasNotificator pasNotificator,
      OnRatingSentUseCase onRatingSentUseCase, PrefillOrderUseCase prefillOrderUseCase,
      RideFeatureHolder rideFeatureHolder, RateRideFeatureHolder ratingRideFeatureHolder,
      RideAlertDialogContractImpl.Factory rideAlertDialogContractFactory) {
    return new HomeContainerViewModel(otherPersonOrderBroadcastHolder, orderFeatureHolder, passengerStateRepository, rideAlertsHolder, pasNotificator, onRatingSentUseCase, prefillOrderUseCase, rideFeatureHolder, ratingRideFeatureHolder, rideAlertDialogContractFactory);
  }
}
