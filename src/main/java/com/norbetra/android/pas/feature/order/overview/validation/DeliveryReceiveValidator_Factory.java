/*
 * Supplies DeliveryReceiveValidator objects to Dagger. The single PayersRepository provider given
 * to create() is read on every get(), and the repository is handed to newInstance(), which calls
 * the constructor.
 */
package com.norbetra.android.pas.feature.order.overview.validation;

import com.norbetra.android.core.payer.PayersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryReceiveValidator_Factory implements Factory<DeliveryReceiveValidator> {
  private final Provider<PayersRepository> payersRepositoryProvider;

  public DeliveryReceiveValidator_Factory(
      Provider<PayersRepository> payersRepositoryProvider) {
    this.payersRepositoryProvider = payersRepositoryProvider;
  }

  @Override
  public DeliveryReceiveValidator get() {
    // Nothing is cached here: each get() reads the provider again and returns a newly constructed
    // validator.
    return newInstance(payersRepositoryProvider.get());
  }

  public static DeliveryReceiveValidator_Factory create(
      Provider<PayersRepository> payersRepositoryProvider) {
    return new DeliveryReceiveValidator_Factory(payersRepositoryProvider);
  }

  public static DeliveryReceiveValidator newInstance(PayersRepository payersRepository) {
    return new DeliveryReceiveValidator(payersRepository);
  }
}
