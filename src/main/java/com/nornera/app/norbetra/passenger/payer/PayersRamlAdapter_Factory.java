/*
 * Supplies PayersRamlAdapter objects by taking five dependencies from providers and passing them
 * to the adapter's constructor. The five are a card validation client, the payer repository, the
 * current Passenger, the user management API and a server callback service. A factory is made
 * through one of two create overloads and asked with get() each time an adapter is needed.
 * newInstance is the one place that calls the constructor, shared by get() and by callers who
 * already hold the five values.
 */
package com.nornera.app.norbetra.passenger.payer;

import com.nornera.api2.taxi.UserManagementApi;
import com.nornera.app.norbetra.passenger.model.Passenger;
import com.nornera.app.norbetra.passenger.order.payment.CardValidationClient;
import com.norbetra.android.core.payer.PayersRepository;
import com.norbetra.android.core.server.v3.ServerCallbackService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PayersRamlAdapter_Factory implements Factory<PayersRamlAdapter> {
  private final Provider<CardValidationClient> cardValidationClientProvider;

  private final Provider<PayersRepository> payersRepositoryProvider;

  /**
   * Passenger comes through a provider like the rest, so each get() uses whatever Passenger that
   * provider yields at that moment, not one fixed when the factory was built.
   */
  private final Provider<Passenger> passengerProvider;

  private final Provider<UserManagementApi> userManagementApiProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  public PayersRamlAdapter_Factory(Provider<CardValidationClient> cardValidationClientProvider,
      Provider<PayersRepository> payersRepositoryProvider, Provider<Passenger> passengerProvider,
      Provider<UserManagementApi> userManagementApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider) {
    this.cardValidationClientProvider = cardValidationClientProvider;
    this.payersRepositoryProvider = payersRepositoryProvider;
    this.passengerProvider = passengerProvider;
    this.userManagementApiProvider = userManagementApiProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
  }

  @Override
  public PayersRamlAdapter get() {
    // The five get() calls run left to right in constructor order. If one throws, the later
    // providers are not asked and no adapter is built.
    return newInstance(cardValidationClientProvider.get(), payersRepositoryProvider.get(), passengerProvider.get(), userManagementApiProvider.get(), serverCallbackServiceProvider.get());
  }

  public static PayersRamlAdapter_Factory create(
      javax.inject.Provider<CardValidationClient> cardValidationClientProvider,
      javax.inject.Provider<PayersRepository> payersRepositoryProvider,
      javax.inject.Provider<Passenger> passengerProvider,
      javax.inject.Provider<UserManagementApi> userManagementApiProvider,
      javax.inject.Provider<ServerCallbackService> serverCallbackServiceProvider) {
    // Each javax.inject.Provider is wrapped by Providers.asDaggerProvider so the fields can hold
    // the dagger.internal type; the other overload stores its providers as given.
    return new PayersRamlAdapter_Factory(Providers.asDaggerProvider(cardValidationClientProvider), Providers.asDaggerProvider(payersRepositoryProvider), Providers.asDaggerProvider(passengerProvider), Providers.asDaggerProvider(userManagementApiProvider), Providers.asDaggerProvider(serverCallbackServiceProvider));
  }

  public static PayersRamlAdapter_Factory create(
      Provider<CardValidationClient> cardValidationClientProvider,
      Provider<PayersRepository> payersRepositoryProvider, Provider<Passenger> passengerProvider,
      Provider<UserManagementApi> userManagementApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider) {
    return new PayersRamlAdapter_Factory(cardValidationClientProvider, payersRepositoryProvider, passengerProvider, userManagementApiProvider, serverCallbackServiceProvider);
  }

  public static PayersRamlAdapter newInstance(CardValidationClient cardValidationClient,
      PayersRepository payersRepository, Passenger passenger, UserManagementApi userManagementApi,
      ServerCallbackService serverCallbackService) {
    return new PayersRamlAdapter(cardValidationClient, payersRepository, passenger, userManagementApi, serverCallbackService);
  }
}
