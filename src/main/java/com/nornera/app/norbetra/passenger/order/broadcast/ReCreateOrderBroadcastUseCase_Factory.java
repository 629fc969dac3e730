/*
 * Creates ReCreateOrderBroadcastUseCase objects by pairing a BroadcastService with a
 * PassengerStateMachine, both fetched from Providers when get() is called. create wraps the
 * providers into a reusable factory, and newInstance is the direct constructor call that get()
 * delegates to.
 */
package com.nornera.app.norbetra.passenger.order.broadcast;

import com.nornera.app.norbetra.passenger.statemachine.PassengerStateMachine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReCreateOrderBroadcastUseCase_Factory implements Factory<ReCreateOrderBroadcastUseCase> {
  private final Provider<BroadcastService> broadcastServiceProvider;

  private final Provider<PassengerStateMachine> passengerStateMachineProvider;

  public ReCreateOrderBroadcastUseCase_Factory(
      Provider<BroadcastService> broadcastServiceProvider,
      Provider<PassengerStateMachine> passengerStateMachineProvider) {
    this.broadcastServiceProvider = broadcastServiceProvider;
    this.passengerStateMachineProvider = passengerStateMachineProvider;
  }

  @Override
  public ReCreateOrderBroadcastUseCase get() {
    // The service is fetched before the state machine because Java evaluates arguments left to
    // right. If the first provider throws, the second is never asked.
    return newInstance(broadcastServiceProvider.get(), passengerStateMachineProvider.get());
  }

  public static ReCreateOrderBroadcastUseCase_Factory create(
      Provider<BroadcastService> broadcastServiceProvider,
      Provider<PassengerStateMachine> passengerStateMachineProvider) {
    return new ReCreateOrderBroadcastUseCase_Factory(broadcastServiceProvider, passengerStateMachineProvider);
  }

  public static ReCreateOrderBroadcastUseCase newInstance(BroadcastService broadcastService,
      PassengerStateMachine passengerStateMachine) {
    return new ReCreateOrderBroadcastUseCase(broadcastService, passengerStateMachine);
  }
}
