/*
 * Builds PaymentCardActionsViewModel instances for Dagger from six dependency providers. The
 * constructor only stores the providers, and no dependency is resolved until get runs. get asks
 * each provider once, in declaration order, and hands the six results to newInstance. newInstance
 * is the single place here that calls the view model's constructor, so a change to that
 * constructor's parameters must be mirrored in newInstance, in get and in both create overloads.
 */
package com.nornera.app.norbetra.passenger.order.payment;

import com.nornera.api2.taxi.UserManagementApi;
import com.norbetra.android.core.passenger.PassengerStateRepository;
import com.nornera.app.norbetra.passenger.model.Passenger;
import com.nornera.app.norbetra.passenger.server.appinit.PassengerStateClientDeprecated;
import com.norbetra.android.core.payer.PayersRepository;
import com.norbetra.android.core.server.v3.ServerCallbackService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PaymentCardActionsViewModel_Factory implements Factory<PaymentCardActionsViewModel> {
  /**
   * Each field keeps a provider rather than a value, so get can fetch the current binding every
   * time.
   */
  private final Provider<Passenger> passengerProvider;

  private final Provider<PassengerStateClientDeprecated> passengerStateClientProvider;

  private final Provider<UserManagementApi> userManagementApiProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  private final Provider<PayersRepository> payersRepositoryProvider;

  private final Provider<PassengerStateRepository> appStateRepositoryProvider;

  public PaymentCardActionsViewModel_Factory(Provider<Passenger> passengerProvider,
      Provider<PassengerStateClientDeprecated> passengerStateClientProvider,
      Provider<UserManagementApi> userManagementApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<PayersRepository> payersRepositoryProvider,
      Provider<PassengerStateRepository> appStateRepositoryProvider) {
    // Only stores the providers and fetches nothing, so no dependency lookup can fail while the
    // factory is being built.
    this.passengerProvider = passengerProvider;
    this.passengerStateClientProvider = passengerStateClientProvider;
    this.userManagementApiProvider = userManagementApiProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
    this.payersRepositoryProvider = payersRepositoryProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
  }

  @Override
  public PaymentCardActionsViewModel get() {
    // Each call resolves all six providers again, so a new view model is built on every call. The
    // argument order must match newInstance exactly.
    return newInstance(passengerProvider.get(), passengerStateClientProvider.get(), userManagementApiProvider.get(), serverCallbackServiceProvider.get(), payersRepositoryProvider.get(), appStateRepositoryProvider.get());
  }

  public static PaymentCardActionsViewModel_Factory create(
      javax.inject.Provider<Passenger> passengerProvider,
      javax.inject.Provider<PassengerStateClientDeprecated> passengerStateClientProvider,
      javax.inject.Provider<UserManagementApi> userManagementApiProvider,
      javax.inject.Provider<ServerCallbackService> serverCallbackServiceProvider,
      javax.inject.Provider<PayersRepository> payersRepositoryProvider,
      javax.inject.Provider<PassengerStateRepository> appStateRepositoryProvider) {
    // Converts each javax.inject provider with Providers.asDaggerProvider, keeping the same
    // argument order as the direct overload below.
    return new PaymentCardActionsViewModel_Factory(Providers.asDaggerProvider(passengerProvider), Providers.asDaggerProvider(passengerStateClientProvider), Providers.asDaggerProvider(userManagementApiProvider), Providers.asDaggerProvider(serverCallbackServiceProvider), Providers.asDaggerProvider(payersRepositoryProvider), Providers.asDaggerProvider(appStateRepositoryProvider));
  }

  public static PaymentCardActionsViewModel_Factory create(
      Provider<Passenger> passengerProvider,
      Provider<PassengerStateClientDeprecated> passengerStateClientProvider,
      Provider<UserManagementApi> userManagementApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<PayersRepository> payersRepositoryProvider,
      Provider<PassengerStateRepository> appStateRepositoryProvider) {
    return new PaymentCardActionsViewModel_Factory(passengerProvider, passengerStateClientProvider, userManagementApiProvider, serverCallbackServiceProvider, payersRepositoryProvider, appStateRepositoryProvider);
  }

  /**
   * Static, so a component or test can build the view model from values it already holds, without
   * going through any provider.
   */
  public static PaymentCardActionsViewModel newInstance(Passenger passenger,
      PassengerStateClientDeprecated passengerStateClient, UserManagementApi userManagementApi,
      ServerCallbackService serverCallbackService, PayersRepository payersRepository,
      PassengerStateRepository appStateRepository) {
    return new PaymentCardActionsViewModel(passenger, passengerStateClient, userManagementApi, serverCallbackService, payersRepository, appStateRepository);
  }
}
