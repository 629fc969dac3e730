/*
 * Creates MainOrderBroadcastViewModel instances for Dagger from five dependencies: a
 * HomeNavigator, an OrderFeatureHolder, a PassengerStateRepository, a CancelOrderDataHolder and a
 * BroadcastComponentHolder. The constructor only stores the five providers, and nothing is
 * resolved until get. get reads each provider once, in declaration order, and hands the values to
 * newInstance. newInstance calls the view model constructor with the same order, so it can also be
 * called directly when the dependencies are already resolved.
 */
package com.nornera.app.norbetra.passenger.order.orderbroadcast;

import com.nornera.app.norbetra.passenger.model.PassengerStateRepository;
import com.nornera.app.norbetra.passenger.order.OrderFeatureHolder;
import com.norbetra.android.core.order.CancelOrderDataHolder;
import com.norbetra.android.core.order.HomeNavigator;
import com.norbetra.android.pas.broadcast.di.BroadcastComponentHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainOrderBroadcastViewModel_Factory implements Factory<MainOrderBroadcastViewModel> {
  private final Provider<HomeNavigator> homeNavigatorProvider;

  private final Provider<OrderFeatureHolder> orderFeatureHolderProvider;

  private final Provider<PassengerStateRepository> passengerStateRepositoryProvider;

  private final Provider<CancelOrderDataHolder> cancelOrderDataHolderProvider;

  private final Provider<BroadcastComponentHolder> broadcastFeatureHolderProvider;

  public MainOrderBroadcastViewModel_Factory(Provider<HomeNavigator> homeNavigatorProvider,
      Provider<OrderFeatureHolder> orderFeatureHolderProvider,
      Provider<PassengerStateRepository> passengerStateRepositoryProvider,
      Provider<CancelOrderDataHolder> cancelOrderDataHolderProvider,
      Provider<BroadcastComponentHolder> broadcastFeatureHolderProvider) {
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.orderFeatureHolderProvider = orderFeatureHolderProvider;
    this.passengerStateRepositoryProvider = passengerStateRepositoryProvider;
    this.cancelOrderDataHolderProvider = cancelOrderDataHolderProvider;
    this.broadcastFeatureHolderProvider = broadcastFeatureHolderProvider;
  }

  @Override
  public MainOrderBroadcastViewModel get() {
    // Each call yields a new view model. The five providers are called left to right, so any
    // provider that creates its object on demand does so in this order.
    return newInstance(homeNavigatorProvider.get(), orderFeatureHolderProvider.get(), passengerStateRepositoryProvider.get(), cancelOrderDataHolderProvider.get(), broadcastFeatureHolderProvider.get());
  }

  /**
   * Static counterpart of the constructor; it resolves nothing and keeps the providers as given.
   */
  public static MainOrderBroadcastViewModel_Factory create(
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<OrderFeatureHolder> orderFeatureHolderProvider,
      Provider<PassengerStateRepository> passengerStateRepositoryProvider,
      Provider<CancelOrderDataHolder> cancelOrderDataHolderProvider,
      Provider<BroadcastComponentHolder> broadcastFeatureHolderProvider) {
    return new MainOrderBroadcastViewModel_Factory(homeNavigatorProvider, orderFeatureHolderProvider, passengerStateRepositoryProvider, cancelOrderDataHolderProvider, broadcastFeatureHolderProvider);
  }

  public static MainOrderBroadcastViewModel newInstance(HomeNavigator homeNavigator,
      OrderFeatureHolder orderFeatureHolder,
      PassengerStateRepository passengerStateRepository,
      CancelOrderDataHolder cancelOrderDataHolder, BroadcastComponentHolder broadcastFeatureHolder) {
    // HomeNavigator, OrderFeatureHolder, PassengerStateRepository, CancelOrderDataHolder and
    // BroadcastComponentHolder are all distinct types, so a reordering against the constructor
    // fails to compile instead of passing the wrong values.
    return new MainOrderBroadcastViewModel(homeNavigator, orderFeatureHolder, passengerStateRepository, cancelOrderDataHolder, broadcastFeatureHolder);
  }
}
