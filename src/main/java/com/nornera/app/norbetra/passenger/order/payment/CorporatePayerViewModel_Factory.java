/*
 * Holds six providers for CorporatePayerViewModel's injected dependencies and combines them with a
 * boolean given at call time. get(shouldShowLimit) resolves every provider and passes the values,
 * plus the flag as the last argument, to newInstance. It is reached through
 * CorporatePayerViewModel_Factory_Impl.create, which forwards its flag here. Each call builds a
 * new view model.
 */
package com.nornera.app.norbetra.passenger.order.payment;

import com.nornera.api2.taxi.BusinessApi;
import com.nornera.app.norbetra.passenger.server.appinit.ProjectCodesClient;
import com.norbetra.android.core.EmployeeLimitClient;
import com.norbetra.android.core.payer.PayersRepository;
import com.norbetra.android.core.server.v3.ServerCallbackService;

import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Does not implement dagger.internal.Factory because its get takes an argument; Factory<T>.get()
 * takes none.
 */
public final class CorporatePayerViewModel_Factory {
  private final Provider<PayersRepository> payersRepositoryProvider;

  private final Provider<ProjectCodesClient> projectCodesClientProvider;

  private final Provider<BusinessApi> businessApiProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  /**
   * The same PaymentAnalytics type that CorporatePayerFragment_MembersInjector injects into the
   * fragment; whether both get one instance depends on the binding's scope.
   */
  private final Provider<PaymentAnalytics> analyticsProvider;

  private final Provider<EmployeeLimitClient> employeeLimitClientProvider;

  public CorporatePayerViewModel_Factory(Provider<PayersRepository> payersRepositoryProvider,
      Provider<ProjectCodesClient> projectCodesClientProvider,
      Provider<BusinessApi> businessApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<PaymentAnalytics> analyticsProvider,
      Provider<EmployeeLimitClient> employeeLimitClientProvider) {
    this.payersRepositoryProvider = payersRepositoryProvider;
    this.projectCodesClientProvider = projectCodesClientProvider;
    this.businessApiProvider = businessApiProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.employeeLimitClientProvider = employeeLimitClientProvider;
  }

  /**
   * Example: Impl.create(true) calls get(true), which resolves all six providers and calls
   * newInstance(repository, projectCodes, businessApi, callbackService, analytics, limitClient,
   * true). The flag never passes through a provider.
   */
  public CorporatePayerViewModel get(boolean shouldShowLimit) {
    return newInstance(payersRepositoryProvider.get(), projectCodesClientProvider.get(), businessApiProvider.get(), serverCallbackServiceProvider.get(), analyticsProvider.get(), employeeLimitClientProvider.get(), shouldShowLimit);
  }

  /**
   * Wraps javax.inject providers with Providers.asDaggerProvider; the resulting factory is the one
   * passed to CorporatePayerViewModel_Factory_Impl.
   */
  public static CorporatePayerViewModel_Factory create(
      javax.inject.Provider<PayersRepository> payersRepositoryProvider,
      javax.inject.Provider<ProjectCodesClient> projectCodesClientProvider,
      javax.inject.Provider<BusinessApi> businessApiProvider,
      javax.inject.Provider<ServerCallbackService> serverCallbackServiceProvider,
      javax.inject.Provider<PaymentAnalytics> analyticsProvider,
      javax.inject.Provider<EmployeeLimitClient> employeeLimitClientProvider) {
    return new CorporatePayerViewModel_Factory(Providers.asDaggerProvider(payersRepositoryProvider), Providers.asDaggerProvider(projectCodesClientProvider), Providers.asDaggerProvider(businessApiProvider), Providers.asDaggerProvider(serverCallbackServiceProvider), Providers.asDaggerProvider(analyticsProvider), Providers.asDaggerProvider(employeeLimitClientProvider));
  }

  public static CorporatePayerViewModel_Factory create(
      Provider<PayersRepository> payersRepositoryProvider,
      Provider<ProjectCodesClient> projectCodesClientProvider,
      Provider<BusinessApi> businessApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<PaymentAnalytics> analyticsProvider,
      Provider<EmployeeLimitClient> employeeLimitClientProvider) {
    return new CorporatePayerViewModel_Factory(payersRepositoryProvider, projectCodesClientProvider, businessApiProvider, serverCallbackServiceProvider, analyticsProvider, employeeLimitClientProvider);
  }

  /**
   * shouldShowLimit must stay last to match the view-model constructor called below.
   */
  public static CorporatePayerViewModel newInstance(PayersRepository payersRepository,
      ProjectCodesClient projectCodesClient, BusinessApi businessApi,
      ServerCallbackService serverCallbackService, PaymentAnalytics analytics,
      EmployeeLimitClient employeeLimitClient, boolean shouldShowLimit) {
    return new CorporatePayerViewModel(payersRepository, projectCodesClient, businessApi, serverCallbackService, analytics, employeeLimitClient, shouldShowLimit);
  }
}
