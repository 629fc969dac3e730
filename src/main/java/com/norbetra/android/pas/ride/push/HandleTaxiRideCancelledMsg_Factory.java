/*
 * Creates HandleTaxiRideCancelledMsg handlers for Dagger from the ride alerts holder and the
 * notificator. Both are held as providers and resolved only when get() runs, which builds a new
 * handler on each call.
 */
package com.norbetra.android.pas.ride.push;

import com.norbetra.android.core.PasNotificator;
import com.norbetra.android.core.ride.cancel.RideAlertsHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HandleTaxiRideCancelledMsg_Factory implements Factory<HandleTaxiRideCancelledMsg> {
  private final Provider<RideAlertsHolder> rideAlertsHolderProvider;

  private final Provider<PasNotificator> pasNotificatorProvider;

  public HandleTaxiRideCancelledMsg_Factory(Provider<RideAlertsHolder> rideAlertsHolderProvider,
      Provider<PasNotificator> pasNotificatorProvider) {
    this.rideAlertsHolderProvider = rideAlertsHolderProvider;
    this.pasNotificatorProvider = pasNotificatorProvider;
  }

  @Override
  public HandleTaxiRideCancelledMsg get() {
    return newInstance(rideAlertsHolderProvider.get(), pasNotificatorProvider.get());
  }

  public static HandleTaxiRideCancelledMsg_Factory create(
      Provider<RideAlertsHolder> rideAlertsHolderProvider,
      Provider<PasNotificator> pasNotificatorProvider) {
    return new HandleTaxiRideCancelledMsg_Factory(rideAlertsHolderProvider, pasNotificatorProvider);
  }

  /**
   * Takes dependencies that are already resolved, in the constructor's order with the alerts
   * holder first, and does no provider lookup. It can be used wherever those values are already at
   * hand.
   */
  public static HandleTaxiRideCancelledMsg newInstance(RideAlertsHolder rideAlertsHolder,
      PasNotificator pasNotificator) {
    return new HandleTaxiRideCancelledMsg(rideAlertsHolder, pasNotificator);
  }
}
