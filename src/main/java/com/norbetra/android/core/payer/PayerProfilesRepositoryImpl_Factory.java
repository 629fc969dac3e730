/*
 * Builds a PayerProfilesRepositoryImpl for Dagger by reading an API client and a SharedPreferences
 * from its two providers and passing both to the repository constructor. create only stores the
 * providers. Each get() asks both providers again and returns a new repository, so any sharing of
 * the client or preferences depends on how those bindings were scoped.
 */
package com.norbetra.android.core.payer;

import android.content.SharedPreferences;

import com.norbetra.android.open_api.generated.apis.PayerProfilesControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayerProfilesRepositoryImpl_Factory implements Factory<PayerProfilesRepositoryImpl> {
  private final Provider<PayerProfilesControllerApi> apiProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public PayerProfilesRepositoryImpl_Factory(Provider<PayerProfilesControllerApi> apiProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PayerProfilesRepositoryImpl get() {
    // The API is resolved before the preferences, the same order as the constructor's parameters.
    return newInstance(apiProvider.get(), preferencesProvider.get());
  }

  public static PayerProfilesRepositoryImpl_Factory create(
      Provider<PayerProfilesControllerApi> apiProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new PayerProfilesRepositoryImpl_Factory(apiProvider, preferencesProvider);
  }

  public static PayerProfilesRepositoryImpl newInstance(PayerProfilesControllerApi api,
      SharedPreferences preferences) {
    return new PayerProfilesRepositoryImpl(api, preferences);
  }
}
