/*
 * Supplies CreateDeliveryOrderRequestFactory objects. On each get call it resolves a Passenger, a
 * PayersRepository and a PayerProfilesRepository from their providers and passes them to the
 * constructor through newInstance. Every get call therefore constructs a new request factory,
 * while whether the three dependencies are shared depends on what their providers return.
 */
package com.nornera.app.norbetra.passenger.order.courier;

import com.nornera.app.norbetra.passenger.model.Passenger;
import com.norbetra.android.core.payer.PayerProfilesRepository;
import com.norbetra.android.core.payer.PayersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateDeliveryOrderRequestFactory_Factory implements Factory<CreateDeliveryOrderRequestFactory> {
  private final Provider<Passenger> passengerProvider;

  private final Provider<PayersRepository> payersRepositoryProvider;

  private final Provider<PayerProfilesRepository> payerProfilesRepositoryProvider;

  public CreateDeliveryOrderRequestFactory_Factory(Provider<Passenger> passengerProvider,
      Provider<PayersRepository> payersRepositoryProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider) {
    this.passengerProvider = passengerProvider;
    this.payersRepositoryProvider = payersRepositoryProvider;
    this.payerProfilesRepositoryProvider = payerProfilesRepositoryProvider;
  }

  /**
   * Providers are resolved left to right as passenger, payers, then payer profiles, and the
   * resulting objects are handed on without null checks.
   */
  @Override
  public CreateDeliveryOrderRequestFactory get() {
    return newInstance(passengerProvider.get(), payersRepositoryProvider.get(), payerProfilesRepositoryProvider.get());
  }

  public static CreateDeliveryOrderRequestFactory_Factory create(
      Provider<Passenger> passengerProvider, Provider<PayersRepository> payersRepositoryProvider,
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider) {
    return new CreateDeliveryOrderRequestFactory_Factory(passengerProvider, payersRepositoryProvider, payerProfilesRepositoryProvider);
  }

  /**
   * Usable directly when the three values are already at hand; parameter order follows the
   * constructor.
   */
  public static CreateDeliveryOrderRequestFactory newInstance(Passenger passenger,
      PayersRepository payersRepository, PayerProfilesRepository payerProfilesRepository) {
    return new CreateDeliveryOrderRequestFactory(passenger, payersRepository, payerProfilesRepository);
  }
}
