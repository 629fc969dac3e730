/*
 * Builds BusinessPayerViewModel instances from seven injected dependencies. The providers are
 * stored when the factory is built, but none is queried until get() is called. get() queries every
 * provider in the constructor's parameter order and hands the results to newInstance, which calls
 * the view-model constructor. Nothing is cached, so each get() queries the providers again and
 * returns a new view model. The two create overloads accept either Dagger or javax.inject
 * providers and otherwise behave the same.
 */
package com.nornera.app.norbetra.passenger.order.payment;

import android.content.Context;

import com.nornera.api2.taxi.UserManagementApi;
import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.model.GetCorporateFormUrlUseCase;
import com.nornera.app.norbetra.passenger.model.Passenger;
import com.norbetra.android.core.payer.PayersRepository;
import com.norbetra.android.core.server.v3.ServerCallbackService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BusinessPayerViewModel_Factory implements Factory<BusinessPayerViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserManagementApi> userManagementApiProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  private final Provider<Passenger> passengerProvider;

  private final Provider<PayersRepository> payersRepositoryProvider;

  private final Provider<GetCorporateFormUrlUseCase> getCorporateFormUrlUseCaseProvider;

  /**
   * Only stores the providers; no dependency is resolved here, so building the factory does not
   * require the dependencies to exist yet.
   */
  public BusinessPayerViewModel_Factory(Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider, Provider<UserManagementApi> userManagementApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<Passenger> passengerProvider, Provider<PayersRepository> payersRepositoryProvider,
      Provider<GetCorporateFormUrlUseCase> getCorporateFormUrlUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.userManagementApiProvider = userManagementApiProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
    this.passengerProvider = passengerProvider;
    this.payersRepositoryProvider = payersRepositoryProvider;
    this.getCorporateFormUrlUseCaseProvider = getCorporateFormUrlUseCaseProvider;
  }

  @Override
  public BusinessPayerViewModel get() {
    // The arguments are positional: context, analytics, user-management API, callback service,
    // passenger, payers repository, corporate-form use case. All seven types differ, so a
    // misordered call fails to compile rather than swapping values silently.
    return newInstance(contextProvider.get(), analyticsProvider.get(), userManagementApiProvider.get(), serverCallbackServiceProvider.get(), passengerProvider.get(), payersRepositoryProvider.get(), getCorporateFormUrlUseCaseProvider.get());
  }

  /**
   * Adapter overload that wraps each javax.inject.Provider with Providers.asDaggerProvider before
   * delegating to the constructor.
   */
  public static BusinessPayerViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<UserManagementApi> userManagementApiProvider,
      javax.inject.Provider<ServerCallbackService> serverCallbackServiceProvider,
      javax.inject.Provider<Passenger> passengerProvider,
      javax.inject.Provider<PayersRepository> payersRepositoryProvider,
      javax.inject.Provider<GetCorporateFormUrlUseCase> getCorporateFormUrlUseCaseProvider) {
    return new BusinessPayerViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(analyticsProvider), Providers.asDaggerProvider(userManagementApiProvider), Providers.asDaggerProvider(serverCallbackServiceProvider), Providers.asDaggerProvider(passengerProvider), Providers.asDaggerProvider(payersRepositoryProvider), Providers.asDaggerProvider(getCorporateFormUrlUseCaseProvider));
  }

  /**
   * Overload for providers that are already dagger.internal.Provider; they are stored unchanged.
   */
  public static BusinessPayerViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider, Provider<UserManagementApi> userManagementApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<Passenger> passengerProvider, Provider<PayersRepository> payersRepositoryProvider,
      Provider<GetCorporateFormUrlUseCase> getCorporateFormUrlUseCaseProvider) {
    return new BusinessPayerViewModel_Factory(contextProvider, analyticsProvider, userManagementApiProvider, serverCallbackServiceProvider, passengerProvider, payersRepositoryProvider, getCorporateFormUrlUseCaseProvider);
  }

  /**
   * Builds a view model from values the caller has already resolved, skipping the providers
   * entirely; get() uses it after resolving every provider.
   */
  public static BusinessPayerViewModel newInstance(Context context, Analytics analytics,
      UserManagementApi userManagementApi, ServerCallbackService serverCallbackService,
      Passenger passenger, PayersRepository payersRepository,
      GetCorporateFormUrlUseCase getCorporateFormUrlUseCase) {
    return new BusinessPayerViewModel(context, analytics, userManagementApi, serverCallbackService, passenger, payersRepository, getCorporateFormUrlUseCase);
  }
}
