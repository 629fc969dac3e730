/*
 * Builds MonthlyReportsViewModel objects from a time zone string supplied at call time, plus a
 * controller API and an ApiProcessor taken from Dagger providers.
 */
package com.nornera.app.norbetra.passenger.payer_profiles.reports;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.PayerProfilesControllerApi;

import dagger.internal.Provider;

public final class MonthlyReportsViewModel_Factory {
  private final Provider<PayerProfilesControllerApi> apiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  public MonthlyReportsViewModel_Factory(Provider<PayerProfilesControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    this.apiProvider = apiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
  }

  /**
   * The time zone string is passed through unchanged, with no check for null or format here. Both
   * providers are read once per call, and each call builds a new view model.
   */
  public MonthlyReportsViewModel get(String userTimezone) {
    return newInstance(userTimezone, apiProvider.get(), apiProcessorProvider.get());
  }

  public static MonthlyReportsViewModel_Factory create(
      Provider<PayerProfilesControllerApi> apiProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    return new MonthlyReportsViewModel_Factory(apiProvider, apiProcessorProvider);
  }

  public static MonthlyReportsViewModel newInstance(String userTimezone,
      PayerProfilesControllerApi api, ApiProcessor apiProcessor) {
    return new MonthlyReportsViewModel(userTimezone, api, apiProcessor);
  }
}
