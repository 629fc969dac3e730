/*
 * Builds RideAlertDialogContractImpl objects that need two values known only at the call site, a
 * coroutine scope and a callback taking a TaxiOrderPrefill. It pairs those with five dependencies
 * drawn from Dagger providers. This class does not implement a Dagger factory interface itself.
 * RideAlertDialogContractImpl_Factory_Impl wraps it and forwards its create calls to get here.
 * Each get call resolves all five providers afresh and passes their results to newInstance after
 * the two runtime arguments.
 */
package com.nornera.app.norbetra.passenger.ride_cancelled;

import android.content.Context;

import com.norbetra.android.core.passenger.PassengerStateRepository;
import com.norbetra.android.core.app.FeatureFlagHelper;
import com.norbetra.android.core.order.HomeNavigator;
import com.norbetra.android.core.ride.cancel.RideAlertsHolder;
import com.norbetra.android.open_api.generated.models.TaxiOrderPrefill;

import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class RideAlertDialogContractImpl_Factory {
  private final Provider<RideAlertsHolder> rideAlertsHolderProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<HomeNavigator> homeNavigatorProvider;

  private final Provider<PassengerStateRepository> passengerStateRepositoryProvider;

  public RideAlertDialogContractImpl_Factory(Provider<RideAlertsHolder> rideAlertsHolderProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider, Provider<Context> contextProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<PassengerStateRepository> passengerStateRepositoryProvider) {
    this.rideAlertsHolderProvider = rideAlertsHolderProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.contextProvider = contextProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.passengerStateRepositoryProvider = passengerStateRepositoryProvider;
  }

  /**
   * The scope and callback come from the caller rather than the graph, so they pass through
   * untouched. The provider results fill the remaining five constructor slots in this order:
   * alerts holder, feature flag helper, context, home navigator, passenger state repository.
   */
  public RideAlertDialogContractImpl get(CoroutineScope cScope,
      Function1<? super TaxiOrderPrefill, Unit> caller) {
    return newInstance(cScope, caller, rideAlertsHolderProvider.get(), featureFlagHelperProvider.get(), contextProvider.get(), homeNavigatorProvider.get(), passengerStateRepositoryProvider.get());
  }

  public static RideAlertDialogContractImpl_Factory create(
      Provider<RideAlertsHolder> rideAlertsHolderProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider, Provider<Context> contextProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<PassengerStateRepository> passengerStateRepositoryProvider) {
    return new RideAlertDialogContractImpl_Factory(rideAlertsHolderProvider, featureFlagHelperProvider, contextProvider, homeNavigatorProvider, passengerStateRepositoryProvider);
  }

  /**
   * The argument order must match the RideAlertDialogContractImpl constructor exactly. All seven
   * parameter types differ here, so a swapped pair would fail to compile rather than go unnoticed.
   */
  public static RideAlertDialogContractImpl newInstance(CoroutineScope cScope,
      Function1<? super TaxiOrderPrefill, Unit> caller, RideAlertsHolder rideAlertsHolder,
      FeatureFlagHelper featureFlagHelper, Context context, HomeNavigator homeNavigator,
      PassengerStateRepository passengerStateRepository) {
    return new RideAlertDialogContractImpl(cScope, caller, rideAlertsHolder, featureFlagHelper, context, homeNavigator, passengerStateRepository);
  }
}
