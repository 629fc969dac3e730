/*
 * Fills three fields of a DashboardBottomFragment that the fragment does not set itself: a promo
 * code bar view model factory, an availability state factory and the ordering params. The
 * constructor or create stores one provider per field, and injectMembers later reads one value
 * from each provider and hands it to the static setter of the same name.
 */
package com.nornera.app.norbetra.passenger.order.pickup.dashboard;

import com.nornera.app.norbetra.passenger.order.models.OrderingParams;
import com.nornera.app.norbetra.passenger.order.pickup.AvailabilityStateFactory;
import com.norbetra.android.pas.feature.order.promocode.PromoCodeBarViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardBottomFragment_MembersInjector implements MembersInjector<DashboardBottomFragment> {
  private final Provider<PromoCodeBarViewModel.Factory> promoCodeBarViewModelFactoryProvider;

  private final Provider<AvailabilityStateFactory> availabilityStateFactoryProvider;

  private final Provider<OrderingParams> orderingParamsProvider;

  public DashboardBottomFragment_MembersInjector(
      Provider<PromoCodeBarViewModel.Factory> promoCodeBarViewModelFactoryProvider,
      Provider<AvailabilityStateFactory> availabilityStateFactoryProvider,
      Provider<OrderingParams> orderingParamsProvider) {
    this.promoCodeBarViewModelFactoryProvider = promoCodeBarViewModelFactoryProvider;
    this.availabilityStateFactoryProvider = availabilityStateFactoryProvider;
    this.orderingParamsProvider = orderingParamsProvider;
  }

  public static MembersInjector<DashboardBottomFragment> create(
      Provider<PromoCodeBarViewModel.Factory> promoCodeBarViewModelFactoryProvider,
      Provider<AvailabilityStateFactory> availabilityStateFactoryProvider,
      Provider<OrderingParams> orderingParamsProvider) {
    return new DashboardBottomFragment_MembersInjector(promoCodeBarViewModelFactoryProvider, availabilityStateFactoryProvider, orderingParamsProvider);
  }

  /**
   * Calls get() on each provider once per call, in the order shown, right before its assignment.
   * If a provider throws, the fields set before it stay set and the rest keep their old values.
   * Calling this twice on one fragment overwrites all three fields.
   */
  @Override
  public void injectMembers(DashboardBottomFragment instance) {
    injectPromoCodeBarViewModelFactory(instance, promoCodeBarViewModelFactoryProvider.get());
    injectAvailabilityStateFactory(instance, availabilityStateFactoryProvider.get());
    injectOrderingParams(instance, orderingParamsProvider.get());
  }

  /**
   * Writes the field directly, so promoCodeBarViewModelFactory must be visible from this package,
   * and no null check is made. Like its two siblings, it can set one field without any provider,
   * for example from a test.
   */
  public static void injectPromoCodeBarViewModelFactory(DashboardBottomFragment instance,
      PromoCodeBarViewModel.Factory promoCodeBarViewModelFactory) {
    instance.promoCodeBarViewModelFactory = promoCodeBarViewModelFactory;
  }

  public static void injectAvailabilityStateFactory(DashboardBottomFragment instance,
      AvailabilityStateFactory availabilityStateFactory) {
    instance.availabilityStateFactory = availabilityStateFactory;
  }

  public static void injectOrderingParams(DashboardBottomFragment instance,
      OrderingParams orderingParams) {
    instance.orderingParams = orderingParams;
  }
}
