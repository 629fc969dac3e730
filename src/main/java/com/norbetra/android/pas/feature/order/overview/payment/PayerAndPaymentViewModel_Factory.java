/*
 * Builds PayerAndPaymentViewModel objects from four providers: the payer profiles repository, the
 * payer profiles API, the ApiProcessor and the Google Pay repository. create or the constructor
 * stores the providers. get() reads one value from each and hands them to newInstance, which runs
 * the constructor. No value is fetched before get() is called, so a failing provider only shows up
 * then.
 */
package com.norbetra.android.pas.feature.order.overview.payment;

import com.norbetra.android.core.google_pay.GooglePayRepository;
import com.norbetra.android.core.payer.PayerProfilesRepository;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.PayerProfilesControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayerAndPaymentViewModel_Factory implements Factory<PayerAndPaymentViewModel> {
  private final Provider<PayerProfilesRepository> payerProfilesRepositoryProvider;

  private final Provider<PayerProfilesControllerApi> apiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<GooglePayRepository> googlePayRepositoryProvider;

  public PayerAndPaymentViewModel_Factory(
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<PayerProfilesControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<GooglePayRepository> googlePayRepositoryProvider) {
    this.payerProfilesRepositoryProvider = payerProfilesRepositoryProvider;
    this.apiProvider = apiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.googlePayRepositoryProvider = googlePayRepositoryProvider;
  }

  @Override
  public PayerAndPaymentViewModel get() {
    // Each call yields a new view model. The four providers are read in the order the constructor
    // lists them.
    return newInstance(payerProfilesRepositoryProvider.get(), apiProvider.get(), apiProcessorProvider.get(), googlePayRepositoryProvider.get());
  }

  public static PayerAndPaymentViewModel_Factory create(
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<PayerProfilesControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<GooglePayRepository> googlePayRepositoryProvider) {
    // Does the same as the public constructor, as a static entry point.
    return new PayerAndPaymentViewModel_Factory(payerProfilesRepositoryProvider, apiProvider, apiProcessorProvider, googlePayRepositoryProvider);
  }

  public static PayerAndPaymentViewModel newInstance(
      PayerProfilesRepository payerProfilesRepository, PayerProfilesControllerApi api,
      ApiProcessor apiProcessor, GooglePayRepository googlePayRepository) {
    // Takes finished values instead of providers, so it can be used without any provider setup.
    return new PayerAndPaymentViewModel(payerProfilesRepository, api, apiProcessor, googlePayRepository);
  }
}
