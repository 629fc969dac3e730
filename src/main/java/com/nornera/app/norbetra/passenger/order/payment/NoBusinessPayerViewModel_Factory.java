/*
 * Builds NoBusinessPayerViewModel instances from eight injected dependencies. The providers are
 * stored by the constructor, or by a create overload that first wraps javax.inject providers.
 * get() resolves all eight in constructor-parameter order and passes them to newInstance, which
 * calls the view-model constructor. No instance is cached, so each get() produces a new view model
 * and queries every provider again. This factory uses most of the same dependency types as
 * BusinessPayerViewModel_Factory, in a different order, and adds a PayersRamlAdapter.
 */
package com.nornera.app.norbetra.passenger.order.payment;

import android.content.Context;

import com.nornera.api2.taxi.UserManagementApi;
import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.model.GetCorporateFormUrlUseCase;
import com.nornera.app.norbetra.passenger.model.Passenger;
import com.nornera.app.norbetra.passenger.payer.PayersRamlAdapter;
import com.norbetra.android.core.payer.PayersRepository;
import com.norbetra.android.core.server.v3.ServerCallbackService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NoBusinessPayerViewModel_Factory implements Factory<NoBusinessPayerViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManagementApi> userManagementApiProvider;

  private final Provider<Passenger> passengerProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PayersRepository> payersRepositoryProvider;

  /**
   * Holds the PayersRamlAdapter provider. Its value fills the payersConversionFactory parameter of
   * newInstance, so the field name and the type differ.
   */
  private final Provider<PayersRamlAdapter> payersConversionFactoryProvider;

  private final Provider<GetCorporateFormUrlUseCase> getCorporateFormUrlUseCaseProvider;

  /**
   * Parameter order is context, user-management API, passenger, callback service, analytics,
   * repository, adapter, use case. The fields are stored in this order; nothing is resolved until
   * get().
   */
  public NoBusinessPayerViewModel_Factory(Provider<Context> contextProvider,
      Provider<UserManagementApi> userManagementApiProvider,
      Provider<Passenger> passengerProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<Analytics> analyticsProvider, Provider<PayersRepository> payersRepositoryProvider,
      Provider<PayersRamlAdapter> payersConversionFactoryProvider,
      Provider<GetCorporateFormUrlUseCase> getCorporateFormUrlUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.userManagementApiProvider = userManagementApiProvider;
    this.passengerProvider = passengerProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.payersRepositoryProvider = payersRepositoryProvider;
    this.payersConversionFactoryProvider = payersConversionFactoryProvider;
    this.getCorporateFormUrlUseCaseProvider = getCorporateFormUrlUseCaseProvider;
  }

  @Override
  public NoBusinessPayerViewModel get() {
    // The order differs from BusinessPayerViewModel_Factory, where analytics is second and
    // passenger fifth. Every type here is distinct, so a wrong order fails to compile instead of
    // mixing values.
    return newInstance(contextProvider.get(), userManagementApiProvider.get(), passengerProvider.get(), serverCallbackServiceProvider.get(), analyticsProvider.get(), payersRepositoryProvider.get(), payersConversionFactoryProvider.get(), getCorporateFormUrlUseCaseProvider.get());
  }

  /**
   * Adapter overload that converts each javax.inject.Provider with Providers.asDaggerProvider and
   * then builds the factory.
   */
  public static NoBusinessPayerViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserManagementApi> userManagementApiProvider,
      javax.inject.Provider<Passenger> passengerProvider,
      javax.inject.Provider<ServerCallbackService> serverCallbackServiceProvider,
      javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<PayersRepository> payersRepositoryProvider,
      javax.inject.Provider<PayersRamlAdapter> payersConversionFactoryProvider,
      javax.inject.Provider<GetCorporateFormUrlUseCase> getCorporateFormUrlUseCaseProvider) {
    return new NoBusinessPayerViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(userManagementApiProvider), Providers.asDaggerProvider(passengerProvider), Providers.asDaggerProvider(serverCallbackServiceProvider), Providers.asDaggerProvider(analyticsProvider), Providers.asDaggerProvider(payersRepositoryProvider), Providers.asDaggerProvider(payersConversionFactoryProvider), Providers.asDaggerProvider(getCorporateFormUrlUseCaseProvider));
  }

  /**
   * Stores dagger.internal providers as given, without wrapping.
   */
  public static NoBusinessPayerViewModel_Factory create(Provider<Context> contextProvider,
      Provider<UserManagementApi> userManagementApiProvider,
      Provider<Passenger> passengerProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<Analytics> analyticsProvider, Provider<PayersRepository> payersRepositoryProvider,
      Provider<PayersRamlAdapter> payersConversionFactoryProvider,
      Provider<GetCorporateFormUrlUseCase> getCorporateFormUrlUseCaseProvider) {
    return new NoBusinessPayerViewModel_Factory(contextProvider, userManagementApiProvider, passengerProvider, serverCallbackServiceProvider, analyticsProvider, payersRepositoryProvider, payersConversionFactoryProvider, getCorporateFormUrlUseCaseProvider);
  }

  public static NoBusinessPayerViewModel newInstance(Context context,
      UserManagementApi userManagementApi, Passenger passenger,
      ServerCallbackService serverCallbackService, Analytics analytics,
      PayersRepository payersRepository, PayersRamlAdapter payersConversionFactory,
      GetCorporateFormUrlUseCase getCorporateFormUrlUseCase) {
    return new NoBusinessPayerViewModel(context, userManagementApi, passenger, serverCallbackService, analytics, payersRepository, payersConversionFactory, getCorporateFormUrlUseCase);
  }
}
