/*
 * Builds PayerProfilesNavigator objects for Dagger from four view model factory providers,
 * covering payer profiles, monthly reports, the business profile promo and promo code claiming.
 * The constructor and create() only store the providers. get() resolves all four and passes them
 * positionally to newInstance, which calls the navigator constructor. The navigator receives
 * factories rather than view models, so no view model is built when the navigator is.
 */
package com.nornera.app.norbetra.passenger.payer_profiles;

import com.nornera.app.norbetra.passenger.payer_profiles.promo.CreateBusinessProfilePromoViewModel;
import com.nornera.app.norbetra.passenger.payer_profiles.reports.MonthlyReportsViewModel;
import com.nornera.app.norbetra.passenger.promocode.ClaimPromoCodeViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayerProfilesNavigator_Factory implements Factory<PayerProfilesNavigator> {
  /**
   * When this provider comes from PayerProfilesViewModel_Factory_Impl.create(), resolving it
   * returns the wrapper instance without touching the navigator provider held by
   * PayerProfilesViewModel_Factory. A navigator is requested only when the wrapper's
   * create(params) runs, so building the navigator does not recurse into itself.
   */
  private final Provider<PayerProfilesViewModel.Factory> payerProfilesViewModelFactoryProvider;

  private final Provider<MonthlyReportsViewModel.Factory> monthlyReportsViewModelFactoryProvider;

  private final Provider<CreateBusinessProfilePromoViewModel.Factory> createBusinessProfileViewModelFactoryProvider;

  private final Provider<ClaimPromoCodeViewModel.Factory> claimPromoCodeViewModelFactoryProvider;

  public PayerProfilesNavigator_Factory(
      Provider<PayerProfilesViewModel.Factory> payerProfilesViewModelFactoryProvider,
      Provider<MonthlyReportsViewModel.Factory> monthlyReportsViewModelFactoryProvider,
      Provider<CreateBusinessProfilePromoViewModel.Factory> createBusinessProfileViewModelFactoryProvider,
      Provider<ClaimPromoCodeViewModel.Factory> claimPromoCodeViewModelFactoryProvider) {
    this.payerProfilesViewModelFactoryProvider = payerProfilesViewModelFactoryProvider;
    this.monthlyReportsViewModelFactoryProvider = monthlyReportsViewModelFactoryProvider;
    this.createBusinessProfileViewModelFactoryProvider = createBusinessProfileViewModelFactoryProvider;
    this.claimPromoCodeViewModelFactoryProvider = claimPromoCodeViewModelFactoryProvider;
  }

  @Override
  public PayerProfilesNavigator get() {
    // Resolution follows the argument order; a provider that throws aborts the call before the
    // navigator is constructed.
    return newInstance(payerProfilesViewModelFactoryProvider.get(), monthlyReportsViewModelFactoryProvider.get(), createBusinessProfileViewModelFactoryProvider.get(), claimPromoCodeViewModelFactoryProvider.get());
  }

  public static PayerProfilesNavigator_Factory create(
      Provider<PayerProfilesViewModel.Factory> payerProfilesViewModelFactoryProvider,
      Provider<MonthlyReportsViewModel.Factory> monthlyReportsViewModelFactoryProvider,
      Provider<CreateBusinessProfilePromoViewModel.Factory> createBusinessProfileViewModelFactoryProvider,
      Provider<ClaimPromoCodeViewModel.Factory> claimPromoCodeViewModelFactoryProvider) {
    return new PayerProfilesNavigator_Factory(payerProfilesViewModelFactoryProvider, monthlyReportsViewModelFactoryProvider, createBusinessProfileViewModelFactoryProvider, claimPromoCodeViewModelFactoryProvider);
  }

  public static PayerProfilesNavigator newInstance(
      PayerProfilesViewModel.Factory payerProfilesViewModelFactory,
      MonthlyReportsViewModel.Factory monthlyReportsViewModelFactory,
      CreateBusinessProfilePromoViewModel.Factory createBusinessProfileViewModelFactory,
      ClaimPromoCodeViewModel.Factory claimPromoCodeViewModelFactory) {
    return new PayerProfilesNavigator(payerProfilesViewModelFactory, monthlyReportsViewModelFactory, createBusinessProfileViewModelFactory, claimPromoCodeViewModelFactory);
  }
}
