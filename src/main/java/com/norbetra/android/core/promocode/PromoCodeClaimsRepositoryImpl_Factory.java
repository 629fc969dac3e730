/*
 * Builds PromoCodeClaimsRepositoryImpl objects for Dagger from three dependencies: the promo-code
 * claim API, a Jackson ObjectMapper and a PayerProfilesRepository. The factory keeps one provider
 * for each. On every get call it reads all three and passes them to newInstance, which calls the
 * constructor.
 */
package com.norbetra.android.core.promocode;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.norbetra.android.core.payer.PayerProfilesRepository;
import com.norbetra.android.open_api.generated.apis.PromoCodeClaimControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromoCodeClaimsRepositoryImpl_Factory implements Factory<PromoCodeClaimsRepositoryImpl> {
  private final Provider<PromoCodeClaimControllerApi> apiProvider;

  private final Provider<ObjectMapper> jacksonProvider;

  private final Provider<PayerProfilesRepository> payerProfilesRepositoryProvider;

  public PromoCodeClaimsRepositoryImpl_Factory(
      Provider<PromoCodeClaimControllerApi> apiProvider, Provider<ObjectMapper> jacksonProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.jacksonProvider = jacksonProvider;
    this.payerProfilesRepositoryProvider = payerProfilesRepositoryProvider;
  }

  @Override
  public PromoCodeClaimsRepositoryImpl get() {
    // Arguments go in the same order as the constructor's parameters: API, mapper, payer profiles.
    // If the constructor changes, this call and newInstance must change with it.
    return newInstance(apiProvider.get(), jacksonProvider.get(), payerProfilesRepositoryProvider.get());
  }

  /**
   * Stores the three providers without reading them, so the dependencies are resolved only later,
   * when get is called.
   */
  public static PromoCodeClaimsRepositoryImpl_Factory create(
      Provider<PromoCodeClaimControllerApi> apiProvider, Provider<ObjectMapper> jacksonProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider) {
    return new PromoCodeClaimsRepositoryImpl_Factory(apiProvider, jacksonProvider, payerProfilesRepositoryProvider);
  }

  /**
   * Lets callers build the repository directly from values they already have, without going
   * through the providers.
   */
  public static PromoCodeClaimsRepositoryImpl newInstance(PromoCodeClaimControllerApi api,
      ObjectMapper jackson, PayerProfilesRepository payerProfilesRepository) {
    return new PromoCodeClaimsRepositoryImpl(api, jackson, payerProfilesRepository);
  }
}
