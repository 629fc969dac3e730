/*
 * Creates OtherPersonOrderBroadcastViewModel instances for Dagger from six dependencies:
 * HomeNavigator, OrderFeatureHolder, OtherPersonOrderBroadcastHolder, CancelOrderDataHolder,
 * BroadcastComponentHolder and MqttStateHolder. The six providers are stored at construction and
 * read only in get, once each and in declaration order. The values then pass to newInstance and on
 * to the view model constructor. Compared with the main-order factory in the same package, this
 * one replaces the PassengerStateRepository with the OtherPersonOrderBroadcastHolder and adds an
 * MqttStateHolder.
 */
package com.nornera.app.norbetra.passenger.order.orderbroadcast;

import com.nornera.app.norbetra.passenger.order.OrderFeatureHolder;
import com.nornera.app.norbetra.passenger.statemachine.MqttStateHolder;
import com.norbetra.android.core.order.CancelOrderDataHolder;
import com.norbetra.android.core.order.HomeNavigator;
import com.norbetra.android.pas.broadcast.di.BroadcastComponentHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OtherPersonOrderBroadcastViewModel_Factory implements Factory<OtherPersonOrderBroadcastViewModel> {
  private final Provider<HomeNavigator> homeNavigatorProvider;

  private final Provider<OrderFeatureHolder> orderFeatureHolderProvider;

  /**
   * Whether view models share one OtherPersonOrderBroadcastHolder depends on this provider. The
   * holder's factory in this package creates a new holder on every get, so sharing happens only if
   * the provider bound here caches.
   */
  private final Provider<OtherPersonOrderBroadcastHolder> otherPersonOrderBroadcastHolderProvider;

  private final Provider<CancelOrderDataHolder> cancelOrderDataHolderProvider;

  private final Provider<BroadcastComponentHolder> broadcastFeatureHolderProvider;

  private final Provider<MqttStateHolder> mqttStateHolderProvider;

  public OtherPersonOrderBroadcastViewModel_Factory(Provider<HomeNavigator> homeNavigatorProvider,
      Provider<OrderFeatureHolder> orderFeatureHolderProvider,
      Provider<OtherPersonOrderBroadcastHolder> otherPersonOrderBroadcastHolderProvider,
      Provider<CancelOrderDataHolder> cancelOrderDataHolderProvider,
      Provider<BroadcastComponentHolder> broadcastFeatureHolderProvider,
      Provider<MqttStateHolder> mqttStateHolderProvider) {
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.orderFeatureHolderProvider = orderFeatureHolderProvider;
    this.otherPersonOrderBroadcastHolderProvider = otherPersonOrderBroadcastHolderProvider;
    this.cancelOrderDataHolderProvider = cancelOrderDataHolderProvider;
    this.broadcastFeatureHolderProvider = broadcastFeatureHolderProvider;
    this.mqttStateHolderProvider = mqttStateHolderProvider;
  }

  @Override
  public OtherPersonOrderBroadcastViewModel get() {
    // Each call returns a new view model. The six provider reads happen left to right, so the
    // navigator is resolved first and the MQTT state holder last.
    return newInstance(homeNavigatorProvider.get(), orderFeatureHolderProvider.get(), otherPersonOrderBroadcastHolderProvider.get(), cancelOrderDataHolderProvider.get(), broadcastFeatureHolderProvider.get(), mqttStateHolderProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved here.
   */
  public static OtherPersonOrderBroadcastViewModel_Factory create(
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<OrderFeatureHolder> orderFeatureHolderProvider,
      Provider<OtherPersonOrderBroadcastHolder> otherPersonOrderBroadcastHolderProvider,
      Provider<CancelOrderDataHolder> cancelOrderDataHolderProvider,
      Provider<BroadcastComponentHolder> broadcastFeatureHolderProvider,
      Provider<MqttStateHolder> mqttStateHolderProvider) {
    return new OtherPersonOrderBroadcastViewModel_Factory(homeNavigatorProvider, orderFeatureHolderProvider, otherPersonOrderBroadcastHolderProvider, cancelOrderDataHolderProvider, broadcastFeatureHolderProvider, mqttStateHolderProvider);
  }

  public static OtherPersonOrderBroadcastViewModel newInstance(HomeNavigator homeNavigator,
      OrderFeatureHolder orderFeatureHolder,
      OtherPersonOrderBroadcastHolder otherPersonOrderBroadcastHolder,
      CancelOrderDataHolder cancelOrderDataHolder,
      BroadcastComponentHolder broadcastFeatureHolder, MqttStateHolder mqttStateHolder) {
    // All six parameter types are distinct, so a reordering against the constructor fails to
    // compile instead of passing the wrong object.
    return new OtherPersonOrderBroadcastViewModel(homeNavigator, orderFeatureHolder, otherPersonOrderBroadcastHolder, cancelOrderDataHolder, broadcastFeatureHolder, mqttStateHolder);
  }
}
