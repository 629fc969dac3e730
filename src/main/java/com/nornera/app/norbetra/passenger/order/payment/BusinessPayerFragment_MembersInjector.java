/*
 * Supplies a BusinessPayerFragment with its two view-model factories. The constructor, or either
 * create overload, stores one provider per field. injectMembers then asks each provider for a
 * value and passes it to a static setter that writes the fragment field directly. The
 * payment-method factory is set before the business-payer factory. The static setters can also be
 * called on their own to set a single field.
 */
package com.nornera.app.norbetra.passenger.order.payment;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BusinessPayerFragment_MembersInjector implements MembersInjector<BusinessPayerFragment> {
  /**
   * Source of the PaymentMethodViewModel.Factory written into the fragment's
   * paymentMethodVmFactory field.
   */
  private final Provider<PaymentMethodViewModel.Factory> paymentMethodVmFactoryProvider;

  /**
   * Source of the ViewModelFactory<BusinessPayerViewModel> written into the fragment's
   * businessPayerViewModelFactory field.
   */
  private final Provider<ViewModelFactory<BusinessPayerViewModel>> businessPayerViewModelFactoryProvider;

  public BusinessPayerFragment_MembersInjector(
      Provider<PaymentMethodViewModel.Factory> paymentMethodVmFactoryProvider,
      Provider<ViewModelFactory<BusinessPayerViewModel>> businessPayerViewModelFactoryProvider) {
    this.paymentMethodVmFactoryProvider = paymentMethodVmFactoryProvider;
    this.businessPayerViewModelFactoryProvider = businessPayerViewModelFactoryProvider;
  }

  public static MembersInjector<BusinessPayerFragment> create(
      Provider<PaymentMethodViewModel.Factory> paymentMethodVmFactoryProvider,
      Provider<ViewModelFactory<BusinessPayerViewModel>> businessPayerViewModelFactoryProvider) {
    return new BusinessPayerFragment_MembersInjector(paymentMethodVmFactoryProvider, businessPayerViewModelFactoryProvider);
  }

  /**
   * The javax.inject overload wraps each provider with Providers.asDaggerProvider, so both create
   * paths store the same dagger.internal.Provider type.
   */
  public static MembersInjector<BusinessPayerFragment> create(
      javax.inject.Provider<PaymentMethodViewModel.Factory> paymentMethodVmFactoryProvider,
      javax.inject.Provider<ViewModelFactory<BusinessPayerViewModel>> businessPayerViewModelFactoryProvider) {
    return new BusinessPayerFragment_MembersInjector(Providers.asDaggerProvider(paymentMethodVmFactoryProvider), Providers.asDaggerProvider(businessPayerViewModelFactoryProvider));
  }

  @Override
  public void injectMembers(BusinessPayerFragment instance) {
    // Each injection calls get() again, so whether two fragments share one factory depends on how
    // the provider's binding is scoped, not on this class.
    injectPaymentMethodVmFactory(instance, paymentMethodVmFactoryProvider.get());
    injectBusinessPayerViewModelFactory(instance, businessPayerViewModelFactoryProvider.get());
  }

  public static void injectPaymentMethodVmFactory(BusinessPayerFragment instance,
      PaymentMethodViewModel.Factory paymentMethodVmFactory) {
    // Plain field assignment, so the fragment's field must be visible from this package (not
    // private).
    instance.paymentMethodVmFactory = paymentMethodVmFactory;
  }

  public static void injectBusinessPayerViewModelFactory(BusinessPayerFragment instance,
      ViewModelFactory<BusinessPayerViewModel> businessPayerViewModelFactory) {
    instance.businessPayerViewModelFactory = businessPayerViewModelFactory;
  }
}
