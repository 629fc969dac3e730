/*
 * Builds OrderDialogsViewModel objects from seven dependencies: PassengerPreferencer,
 * PasConfigClient, ServerTime, FeatureFlagHelper, CreateOrderAnalytics, RegionInfoClient and
 * BroadcastService. The providers are stored unchanged at construction. get resolves each one and
 * passes the seven results, in constructor order, to newInstance, which calls the view model's
 * constructor. Nothing is cached, so each get yields a new view model.
 */
package com.nornera.app.norbetra.passenger.activity.orderRide;

import com.nornera.app.norbetra.passenger.PassengerPreferencer;
import com.nornera.app.norbetra.passenger.model.PasConfigClient;
import com.nornera.app.norbetra.passenger.order.CreateOrderAnalytics;
import com.nornera.app.norbetra.passenger.order.RegionInfoClient;
import com.nornera.app.norbetra.passenger.order.broadcast.BroadcastService;
import com.nornera.app.norbetra.passenger.util.FeatureFlagHelper;
import com.norbetra.android.infra.core.time.ServerTime;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDialogsViewModel_Factory implements Factory<OrderDialogsViewModel> {
  private final Provider<PassengerPreferencer> passengerPreferencerProvider;

  private final Provider<PasConfigClient> pasConfigClientProvider;

  // This ServerTime is the infra core time class, a different type from the ServerTime taken by
  // LogEventClient_Factory, so each needs its own binding.
  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<CreateOrderAnalytics> createOrderAnalyticsProvider;

  private final Provider<RegionInfoClient> regionInfoClientProvider;

  private final Provider<BroadcastService> broadcastServiceProvider;

  // All seven provider types differ, so a misordered argument fails to compile instead of wiring
  // the wrong dependency.
  public OrderDialogsViewModel_Factory(Provider<PassengerPreferencer> passengerPreferencerProvider,
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CreateOrderAnalytics> createOrderAnalyticsProvider,
      Provider<RegionInfoClient> regionInfoClientProvider,
      Provider<BroadcastService> broadcastServiceProvider) {
    this.passengerPreferencerProvider = passengerPreferencerProvider;
    this.pasConfigClientProvider = pasConfigClientProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.createOrderAnalyticsProvider = createOrderAnalyticsProvider;
    this.regionInfoClientProvider = regionInfoClientProvider;
    this.broadcastServiceProvider = broadcastServiceProvider;
  }

  // Arguments are evaluated left to right, so if one provider throws, the providers after it are
  // not called and no view model is built.
  @Override
  public OrderDialogsViewModel get() {
    return newInstance(passengerPreferencerProvider.get(), pasConfigClientProvider.get(), serverTimeProvider.get(), featureFlagHelperProvider.get(), createOrderAnalyticsProvider.get(), regionInfoClientProvider.get(), broadcastServiceProvider.get());
  }

  // Static equivalent of the constructor, taking the same seven providers in the same order.
  public static OrderDialogsViewModel_Factory create(
      Provider<PassengerPreferencer> passengerPreferencerProvider,
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<CreateOrderAnalytics> createOrderAnalyticsProvider,
      Provider<RegionInfoClient> regionInfoClientProvider,
      Provider<BroadcastService> broadcastServiceProvider) {
    return new OrderDialogsViewModel_Factory(passengerPreferencerProvider, pasConfigClientProvider, serverTimeProvider, featureFlagHelperProvider, createOrderAnalyticsProvider, regionInfoClientProvider, broadcastServiceProvider);
  }

  // Lets callers that already hold the seven objects build a view model without any providers; the
  // argument order must match the view model's constructor.
  public static OrderDialogsViewModel newInstance(PassengerPreferencer passengerPreferencer,
      PasConfigClient pasConfigClient, ServerTime serverTime,
      FeatureFlagHelper featureFlagHelper, CreateOrderAnalytics createOrderAnalytics,
      RegionInfoClient regionInfoClient, BroadcastService broadcastService) {
    return new OrderDialogsViewModel(passengerPreferencer, pasConfigClient, serverTime, featureFlagHelper, createOrderAnalytics, regionInfoClient, broadcastService);
  }
}
