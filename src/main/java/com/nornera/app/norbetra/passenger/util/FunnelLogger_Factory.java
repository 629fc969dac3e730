/*
 * Builds FunnelLogger objects from five providers held in final fields. The create method only
 * stores the providers. The get method resolves them in constructor order, passenger preferences,
 * events client, client app, user repository, then analytics, and forwards them to newInstance,
 * which runs the constructor. Each get call therefore yields a fresh FunnelLogger.
 */
package com.nornera.app.norbetra.passenger.util;

import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.ClientApp;
import com.norbetra.android.core.analytics.EventsClient;
import com.norbetra.android.core.preferences.PassengerPreferencer;
import com.norbetra.android.core.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FunnelLogger_Factory implements Factory<FunnelLogger> {
  private final Provider<PassengerPreferencer> passengerPreferencerProvider;

  private final Provider<EventsClient> eventsClientProvider;

  private final Provider<ClientApp> clientAppProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public FunnelLogger_Factory(Provider<PassengerPreferencer> passengerPreferencerProvider,
      Provider<EventsClient> eventsClientProvider, Provider<ClientApp> clientAppProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Analytics> analyticsProvider) {
    this.passengerPreferencerProvider = passengerPreferencerProvider;
    this.eventsClientProvider = eventsClientProvider;
    this.clientAppProvider = clientAppProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FunnelLogger get() {
    // Every call reads all five providers again. Whether two FunnelLogger objects share, for
    // example, one UserRepository depends on how that provider is bound, not on this class.
    return newInstance(passengerPreferencerProvider.get(), eventsClientProvider.get(), clientAppProvider.get(), userRepositoryProvider.get(), analyticsProvider.get());
  }

  /**
   * None of the providers is read here, so building the factory cannot fail because a dependency
   * is not ready yet.
   */
  public static FunnelLogger_Factory create(
      Provider<PassengerPreferencer> passengerPreferencerProvider,
      Provider<EventsClient> eventsClientProvider, Provider<ClientApp> clientAppProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Analytics> analyticsProvider) {
    return new FunnelLogger_Factory(passengerPreferencerProvider, eventsClientProvider, clientAppProvider, userRepositoryProvider, analyticsProvider);
  }

  /**
   * Argument order must match FunnelLogger's constructor. Reordering the three analytics-related
   * parameters would still compile only if their types happened to agree, which they do not here.
   */
  public static FunnelLogger newInstance(PassengerPreferencer passengerPreferencer,
      EventsClient eventsClient, ClientApp clientApp, UserRepository userRepository,
      Analytics analytics) {
    return new FunnelLogger(passengerPreferencer, eventsClient, clientApp, userRepository, analytics);
  }
}
