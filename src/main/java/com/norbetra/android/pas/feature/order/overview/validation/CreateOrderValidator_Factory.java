/*
 * Assembles CreateOrderValidator from four other validators: BaseCreateOrderValidator,
 * TaxiValidator, CourierValidator and PreorderValidator, each supplied by its own provider. One
 * get here resolves all four validators, and each of those may itself pull several dependencies.
 * The constructor and create only store the providers.
 */
package com.norbetra.android.pas.feature.order.overview.validation;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateOrderValidator_Factory implements Factory<CreateOrderValidator> {
  private final Provider<BaseCreateOrderValidator> baseValidatorProvider;

  private final Provider<TaxiValidator> taxiValidatorProvider;

  private final Provider<CourierValidator> courierValidatorProvider;

  private final Provider<PreorderValidator> preorderValidatorProvider;

  public CreateOrderValidator_Factory(Provider<BaseCreateOrderValidator> baseValidatorProvider,
      Provider<TaxiValidator> taxiValidatorProvider,
      Provider<CourierValidator> courierValidatorProvider,
      Provider<PreorderValidator> preorderValidatorProvider) {
    this.baseValidatorProvider = baseValidatorProvider;
    this.taxiValidatorProvider = taxiValidatorProvider;
    this.courierValidatorProvider = courierValidatorProvider;
    this.preorderValidatorProvider = preorderValidatorProvider;
  }

  @Override
  public CreateOrderValidator get() {
    // The order base, taxi, courier, preorder mirrors the CreateOrderValidator constructor. A new
    // composite is built on every call, even if the providers return shared sub-validators.
    return newInstance(baseValidatorProvider.get(), taxiValidatorProvider.get(), courierValidatorProvider.get(), preorderValidatorProvider.get());
  }

  public static CreateOrderValidator_Factory create(
      Provider<BaseCreateOrderValidator> baseValidatorProvider,
      Provider<TaxiValidator> taxiValidatorProvider,
      Provider<CourierValidator> courierValidatorProvider,
      Provider<PreorderValidator> preorderValidatorProvider) {
    return new CreateOrderValidator_Factory(baseValidatorProvider, taxiValidatorProvider, courierValidatorProvider, preorderValidatorProvider);
  }

  /**
   * Takes validators that are already built, bypassing the providers.
   */
  public static CreateOrderValidator newInstance(BaseCreateOrderValidator baseValidator,
      TaxiValidator taxiValidator, CourierValidator courierValidator,
      PreorderValidator preorderValidator) {
    return new CreateOrderValidator(baseValidator, taxiValidator, courierValidator, preorderValidator);
  }
}
