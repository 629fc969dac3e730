/*
 * Produces CreateOrderBroadcastUseCase from a BroadcastService, the PassengerStateMachine and a
 * PayersRepository. get() resolves the three providers in constructor order and passes them to
 * newInstance, the only place here that calls the use case constructor. create() builds the
 * factory from the three providers, and newInstance lets code that already holds the three objects
 * build the use case without providers.
 */
package com.nornera.app.norbetra.passenger.order.broadcast;

import com.nornera.app.norbetra.passenger.statemachine.PassengerStateMachine;
import com.norbetra.android.core.payer.PayersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateOrderBroadcastUseCase_Factory implements Factory<CreateOrderBroadcastUseCase> {
  private final Provider<BroadcastService> broadcastServiceProvider;

  private final Provider<PassengerStateMachine> passengerStateMachineProvider;

  private final Provider<PayersRepository> payersRepositoryProvider;

  public CreateOrderBroadcastUseCase_Factory(Provider<BroadcastService> broadcastServiceProvider,
      Provider<PassengerStateMachine> passengerStateMachineProvider,
      Provider<PayersRepository> payersRepositoryProvider) {
    this.broadcastServiceProvider = broadcastServiceProvider;
    this.passengerStateMachineProvider = passengerStateMachineProvider;
    this.payersRepositoryProvider = payersRepositoryProvider;
  }

  @Override
  public CreateOrderBroadcastUseCase get() {
    // Every get() yields a new use case; whether the broadcast service, state machine and payers
    // repository are shared between use cases depends on how their providers are bound.
    return newInstance(broadcastServiceProvider.get(), passengerStateMachineProvider.get(), payersRepositoryProvider.get());
  }

  public static CreateOrderBroadcastUseCase_Factory create(
      Provider<BroadcastService> broadcastServiceProvider,
      Provider<PassengerStateMachine> passengerStateMachineProvider,
      Provider<PayersRepository> payersRepositoryProvider) {
    return new CreateOrderBroadcastUseCase_Factory(broadcastServiceProvider, passengerStateMachineProvider, payersRepositoryProvider);
  }

  public static CreateOrderBroadcastUseCase newInstance(BroadcastService broadcastService,
      PassengerStateMachine passengerStateMachine, PayersRepository payersRepository) {
    return new CreateOrderBroadcastUseCase(broadcastService, passengerStateMachine, payersRepository);
  }
}
