/*
 * Builds OngoingRideNavigator objects from four view-model factories: one each for the rides menu
 * bar, the ride map, the safety promo and the waiting tip. Each get() call resolves the four
 * providers in that order and passes the results to newInstance, which calls the navigator
 * constructor. create() builds the factory from providers, and newInstance() builds the navigator
 * from factories that are already resolved.
 */
package com.norbetra.android.pas.ride;

import com.norbetra.android.core.components.rides_menu_bar.RidesMenuBarViewModel;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.pas.ride.map.OngoingRideMapViewModel;
import com.norbetra.android.pas.ride.promo.SafetyPromoViewModel;
import com.norbetra.android.pas.ride.waiting_tip.WaitingTipViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The four providers all have the type ViewModelFactory of some view model and differ only in
 * their type argument. Keeping the parameter order identical across the constructor, create, get
 * and newInstance is what stops, for example, the map factory landing in the promo slot.
 */
public final class OngoingRideNavigator_Factory implements Factory<OngoingRideNavigator> {
  private final Provider<ViewModelFactory<RidesMenuBarViewModel>> ridesVmFactoryProvider;

  private final Provider<ViewModelFactory<OngoingRideMapViewModel>> mapVmFactoryProvider;

  private final Provider<ViewModelFactory<SafetyPromoViewModel>> promoVmFactoryProvider;

  private final Provider<ViewModelFactory<WaitingTipViewModel>> waitingTipVmFactoryProvider;

  public OngoingRideNavigator_Factory(
      Provider<ViewModelFactory<RidesMenuBarViewModel>> ridesVmFactoryProvider,
      Provider<ViewModelFactory<OngoingRideMapViewModel>> mapVmFactoryProvider,
      Provider<ViewModelFactory<SafetyPromoViewModel>> promoVmFactoryProvider,
      Provider<ViewModelFactory<WaitingTipViewModel>> waitingTipVmFactoryProvider) {
    this.ridesVmFactoryProvider = ridesVmFactoryProvider;
    this.mapVmFactoryProvider = mapVmFactoryProvider;
    this.promoVmFactoryProvider = promoVmFactoryProvider;
    this.waitingTipVmFactoryProvider = waitingTipVmFactoryProvider;
  }

  @Override
  public OngoingRideNavigator get() {
    // Only the view-model factories are resolved here, not the view models themselves. The
    // navigator receives factories and can create view models later.
    return newInstance(ridesVmFactoryProvider.get(), mapVmFactoryProvider.get(), promoVmFactoryProvider.get(), waitingTipVmFactoryProvider.get());
  }

  public static OngoingRideNavigator_Factory create(
      Provider<ViewModelFactory<RidesMenuBarViewModel>> ridesVmFactoryProvider,
      Provider<ViewModelFactory<OngoingRideMapViewModel>> mapVmFactoryProvider,
      Provider<ViewModelFactory<SafetyPromoViewModel>> promoVmFactoryProvider,
      Provider<ViewModelFactory<WaitingTipViewModel>> waitingTipVmFactoryProvider) {
    return new OngoingRideNavigator_Factory(ridesVmFactoryProvider, mapVmFactoryProvider, promoVmFactoryProvider, waitingTipVmFactoryProvider);
  }

  public static OngoingRideNavigator newInstance(
      ViewModelFactory<RidesMenuBarViewModel> ridesVmFactory,
      ViewModelFactory<OngoingRideMapViewModel> mapVmFactory,
      ViewModelFactory<SafetyPromoViewModel> promoVmFactory,
      ViewModelFactory<WaitingTipViewModel> waitingTipVmFactory) {
    return new OngoingRideNavigator(ridesVmFactory, mapVmFactory, promoVmFactory, waitingTipVmFactory);
  }
}
