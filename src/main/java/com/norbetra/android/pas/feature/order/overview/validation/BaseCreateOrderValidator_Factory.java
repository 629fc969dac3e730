/*
 * Creates BaseCreateOrderValidator for Dagger from a PayerProfilesRepository, an
 * OrderingParamsHolder, a PasConfigClient and a GooglePayRepository. get resolves each provider
 * once per call and passes the results positionally to newInstance, which invokes the validator's
 * constructor, while create only stores the providers. CreateOrderValidator_Factory takes a
 * provider of this same validator type as its base input.
 */
package com.norbetra.android.pas.feature.order.overview.validation;

import com.norbetra.android.core.PasConfigClient;
import com.norbetra.android.core.google_pay.GooglePayRepository;
import com.norbetra.android.core.payer.PayerProfilesRepository;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BaseCreateOrderValidator_Factory implements Factory<BaseCreateOrderValidator> {
  /**
   * Held unresolved until get, so constructing the factory triggers no dependency creation.
   */
  private final Provider<PayerProfilesRepository> payerProfilesRepositoryProvider;

  private final Provider<OrderingParamsHolder> orderingParamsHolderProvider;

  private final Provider<PasConfigClient> pasConfigClientProvider;

  private final Provider<GooglePayRepository> googlePayRepositoryProvider;

  public BaseCreateOrderValidator_Factory(
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<GooglePayRepository> googlePayRepositoryProvider) {
    this.payerProfilesRepositoryProvider = payerProfilesRepositoryProvider;
    this.orderingParamsHolderProvider = orderingParamsHolderProvider;
    this.pasConfigClientProvider = pasConfigClientProvider;
    this.googlePayRepositoryProvider = googlePayRepositoryProvider;
  }

  @Override
  public BaseCreateOrderValidator get() {
    // Resolution order is payer profiles, ordering params, config client, then Google Pay. Each
    // call yields a new validator, so any scoping lives in the providers rather than here.
    return newInstance(payerProfilesRepositoryProvider.get(), orderingParamsHolderProvider.get(), pasConfigClientProvider.get(), googlePayRepositoryProvider.get());
  }

  public static BaseCreateOrderValidator_Factory create(
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<GooglePayRepository> googlePayRepositoryProvider) {
    return new BaseCreateOrderValidator_Factory(payerProfilesRepositoryProvider, orderingParamsHolderProvider, pasConfigClientProvider, googlePayRepositoryProvider);
  }

  /**
   * Plain constructor call; the parameter order must match the validator's constructor exactly.
   */
  public static BaseCreateOrderValidator newInstance(
      PayerProfilesRepository payerProfilesRepository, OrderingParamsHolder orderingParamsHolder,
      PasConfigClient pasConfigClient, GooglePayRepository googlePayRepository) {
    return new BaseCreateOrderValidator(payerProfilesRepository, orderingParamsHolder, pasConfigClient, googlePayRepository);
  }
}
