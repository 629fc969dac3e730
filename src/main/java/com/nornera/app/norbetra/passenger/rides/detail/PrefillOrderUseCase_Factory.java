/*
 * Creates PrefillOrderUseCase objects for Dagger from providers of the passenger state repository,
 * the order prefill holder and the other-person broadcast holder. get resolves the three providers
 * once each, in that order, and hands the values to newInstance, which is where the
 * PrefillOrderUseCase constructor is called. create is a static alias of the constructor.
 */
package com.nornera.app.norbetra.passenger.rides.detail;

import com.nornera.app.norbetra.passenger.model.PassengerStateRepository;
import com.nornera.app.norbetra.passenger.order.orderbroadcast.OtherPersonOrderBroadcastHolder;
import com.norbetra.android.core.deeplink.OrderPrefillHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrefillOrderUseCase_Factory implements Factory<PrefillOrderUseCase> {
  private final Provider<PassengerStateRepository> passengerStateRepositoryProvider;

  private final Provider<OrderPrefillHolder> orderPrefillHolderProvider;

  private final Provider<OtherPersonOrderBroadcastHolder> otherPersonOrderBroadcastHolderProvider;

  public PrefillOrderUseCase_Factory(
      Provider<PassengerStateRepository> passengerStateRepositoryProvider,
      Provider<OrderPrefillHolder> orderPrefillHolderProvider,
      Provider<OtherPersonOrderBroadcastHolder> otherPersonOrderBroadcastHolderProvider) {
    this.passengerStateRepositoryProvider = passengerStateRepositoryProvider;
    this.orderPrefillHolderProvider = orderPrefillHolderProvider;
    this.otherPersonOrderBroadcastHolderProvider = otherPersonOrderBroadcastHolderProvider;
  }

  @Override
  public PrefillOrderUseCase get() {
    // Each call builds a new PrefillOrderUseCase. Whether the repository and holders it receives
    // are new or shared depends only on how their providers were bound.
    return newInstance(passengerStateRepositoryProvider.get(), orderPrefillHolderProvider.get(), otherPersonOrderBroadcastHolderProvider.get());
  }

  public static PrefillOrderUseCase_Factory create(
      Provider<PassengerStateRepository> passengerStateRepositoryProvider,
      Provider<OrderPrefillHolder> orderPrefillHolderProvider,
      Provider<OtherPersonOrderBroadcastHolder> otherPersonOrderBroadcastHolderProvider) {
    return new PrefillOrderUseCase_Factory(passengerStateRepositoryProvider, orderPrefillHolderProvider, otherPersonOrderBroadcastHolderProvider);
  }

  /**
   * Usable without any provider when the three dependencies are already at hand; each call still
   * returns a separate use case.
   */
  public static PrefillOrderUseCase newInstance(
      PassengerStateRepository passengerStateRepository, OrderPrefillHolder orderPrefillHolder,
      OtherPersonOrderBroadcastHolder otherPersonOrderBroadcastHolder) {
    return new PrefillOrderUseCase(passengerStateRepository, orderPrefillHolder, otherPersonOrderBroadcastHolder);
  }
}
