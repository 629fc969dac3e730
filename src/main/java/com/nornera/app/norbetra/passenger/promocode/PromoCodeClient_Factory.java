/*
 * Builds a PromoCodeClient for dependency injection from eight providers of its collaborators. The
 * constructor and create() only store the providers, and nothing is resolved until get(). Each
 * call to get() asks every provider for a value and passes the results to newInstance, which
 * always constructs a new PromoCodeClient. Whether those collaborators are shared between clients
 * depends on what the providers return. newInstance can also be called directly with ready
 * objects, bypassing the providers.
 */
package com.nornera.app.norbetra.passenger.promocode;

import com.nornera.api2.taxi.PricingApi;
import com.norbetra.android.core.analytics.AbstractAnalytics;
import com.norbetra.android.core.server.v3.ServerCallbackService;
import com.nornera.app.norbetra.passenger.model.AndPassengerState;
import com.nornera.app.norbetra.passenger.model.Passenger;
import com.nornera.app.norbetra.passenger.order.models.SelectedPayerType;
import com.norbetra.android.core.time.ServerTime;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoCodeClient_Factory implements Factory<PromoCodeClient> {
  /**
   * The providers are kept unresolved so that each get() call can fetch current values instead of
   * objects captured at construction time.
   */
  private final Provider<Passenger> userProvider;

  private final Provider<AndPassengerState> passengerStateProvider;

  private final Provider<PricingApi> pricingApiProvider;

  private final Provider<Bus> busProvider;

  private final Provider<AbstractAnalytics> analyticsProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<SelectedPayerType> selectedPayerTypeProvider;

  public PromoCodeClient_Factory(
      Provider<Passenger> userProvider,
      Provider<AndPassengerState> passengerStateProvider,
      Provider<PricingApi> pricingApiProvider,
      Provider<Bus> busProvider,
      Provider<AbstractAnalytics> analyticsProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<SelectedPayerType> selectedPayerTypeProvider) {
    this.userProvider = userProvider;
    this.passengerStateProvider = passengerStateProvider;
    this.pricingApiProvider = pricingApiProvider;
    this.busProvider = busProvider;
    this.analyticsProvider = analyticsProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.selectedPayerTypeProvider = selectedPayerTypeProvider;
  }

  @Override
  public PromoCodeClient get() {
    // Arguments are evaluated left to right, so the providers are queried in this order. The order
    // must match the PromoCodeClient constructor's parameter order, and because every parameter
    // type differs, a mismatch fails to compile.
    return newInstance(
        userProvider.get(),
        passengerStateProvider.get(),
        pricingApiProvider.get(),
        busProvider.get(),
        analyticsProvider.get(),
        serverCallbackServiceProvider.get(),
        serverTimeProvider.get(),
        selectedPayerTypeProvider.get());
  }

  /**
   * Static equivalent of the constructor, and it likewise resolves none of the providers.
   */
  public static PromoCodeClient_Factory create(
      Provider<Passenger> userProvider,
      Provider<AndPassengerState> passengerStateProvider,
      Provider<PricingApi> pricingApiProvider,
      Provider<Bus> busProvider,
      Provider<AbstractAnalytics> analyticsProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<SelectedPayerType> selectedPayerTypeProvider) {
    return new PromoCodeClient_Factory(userProvider, passengerStateProvider, pricingApiProvider, busProvider, analyticsProvider, serverCallbackServiceProvider, serverTimeProvider, selectedPayerTypeProvider);
  }

  /**
   * Performs the construction that get() delegates to, so get() and direct callers build the
   * client the same way.
   */
  public static PromoCodeClient newInstance(Passenger user, AndPassengerState passengerState,
      PricingApi pricingApi, Bus bus, AbstractAnalytics analytics,
      ServerCallbackService serverCallbackService, ServerTime serverTime,
      SelectedPayerType selectedPayerType) {
    return new PromoCodeClient(user, passengerState, pricingApi, bus, analytics, serverCallbackService, serverTime, selectedPayerType);
  }
}
