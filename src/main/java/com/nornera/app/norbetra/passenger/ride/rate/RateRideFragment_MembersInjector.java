/*
 * Sets the two view model factory fields of an existing RateRideFragment, one for
 * PaymentSummaryViewModel and one for RateRideViewModel. injectMembers reads each provider once
 * per call and delegates to the matching static setter, which writes the field directly.
 */
package com.nornera.app.norbetra.passenger.ride.rate;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateRideFragment_MembersInjector implements MembersInjector<RateRideFragment> {
  /**
   * Each provider yields a ViewModelFactory for a view model type rather than a view model, so
   * this injector passes factories on and never calls a view model constructor.
   */
  private final Provider<ViewModelFactory<PaymentSummaryViewModel>> paymentSummaryVmFactoryProvider;
  private final Provider<ViewModelFactory<RateRideViewModel>> rateRideVmFactoryProvider;
  public RateRideFragment_MembersInjector(
      Provider<ViewModelFactory<PaymentSummaryViewModel>> paymentSummaryVmFactoryProvider,
      Provider<ViewModelFactory<RateRideViewModel>> rateRideVmFactoryProvider) {
    this.paymentSummaryVmFactoryProvider = paymentSummaryVmFactoryProvider;
    this.rateRideVmFactoryProvider = rateRideVmFactoryProvider;
  }
  public static MembersInjector<RateRideFragment> create(
      Provider<ViewModelFactory<PaymentSummaryViewModel>> paymentSummaryVmFactoryProvider,
      Provider<ViewModelFactory<RateRideViewModel>> rateRideVmFactoryProvider) {
    return new RateRideFragment_MembersInjector(paymentSummaryVmFactoryProvider, rateRideVmFactoryProvider);
  }
  @Override
  public void injectMembers(RateRideFragment instance) {
    injectPaymentSummaryVmFactory(instance, paymentSummaryVmFactoryProvider.get());
    injectRateRideVmFactory(instance, rateRideVmFactoryProvider.get());
  }
  public static void injectPaymentSummaryVmFactory(RateRideFragment instance,
      ViewModelFactory<PaymentSummaryViewModel> paymentSummaryVmFactory) {
    // Plain assignment replaces any earlier value, so injecting the same fragment twice leaves it
    // holding the factories from the last call.
    instance.paymentSummaryVmFactory = paymentSummaryVmFactory;
  }
  public static void injectRateRideVmFactory(RateRideFragment instance,
      ViewModelFactory<RateRideViewModel> rateRideVmFactory) {
    instance.rateRideVmFactory = rateRideVmFactory;
  }
}
