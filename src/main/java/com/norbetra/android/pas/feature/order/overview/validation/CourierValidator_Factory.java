/*
 * Supplies CourierValidator instances for Dagger from a PayerProfilesRepository and an
 * UpcomingRidesRepository. get pulls one value from each provider in that order and hands them to
 * newInstance, which calls the constructor, so each call produces a new validator.
 * CreateOrderValidator_Factory takes a provider of this validator type as one of its four inputs.
 */
package com.norbetra.android.pas.feature.order.overview.validation;

import com.norbetra.android.core.payer.PayerProfilesRepository;
import com.norbetra.android.core.rides.UpcomingRidesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CourierValidator_Factory implements Factory<CourierValidator> {
  private final Provider<PayerProfilesRepository> payerProfilesRepositoryProvider;

  private final Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider;

  public CourierValidator_Factory(Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider) {
    this.payerProfilesRepositoryProvider = payerProfilesRepositoryProvider;
    this.upcomingRidesRepositoryProvider = upcomingRidesRepositoryProvider;
  }

  @Override
  public CourierValidator get() {
    return newInstance(payerProfilesRepositoryProvider.get(), upcomingRidesRepositoryProvider.get());
  }

  public static CourierValidator_Factory create(
      Provider<PayerProfilesRepository> payerProfilesRepositoryProvider,
      Provider<UpcomingRidesRepository> upcomingRidesRepositoryProvider) {
    // Only stores the providers; nothing is resolved until get.
    return new CourierValidator_Factory(payerProfilesRepositoryProvider, upcomingRidesRepositoryProvider);
  }

  public static CourierValidator newInstance(
      PayerProfilesRepository payerProfilesRepository,
      UpcomingRidesRepository upcomingRidesRepository) {
    // Usable directly when both repositories are already in hand.
    return new CourierValidator(payerProfilesRepository, upcomingRidesRepository);
  }
}
