/*
 * Builds SaveRideToCalendarUseCase, which receives the taxi and delivery calendar use cases as
 * Dagger Lazy handles rather than as built objects. create only stores the two providers. get
 * wraps them and hands the wrappers to newInstance.
 */
package com.nornera.app.norbetra.passenger.rides.detail.calendar;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveRideToCalendarUseCase_Factory implements Factory<SaveRideToCalendarUseCase> {
  private final Provider<SaveTaxiToCalendarUseCase> taxiProvider;

  private final Provider<SaveDeliveryToCalendarUseCase> deliveryProvider;

  public SaveRideToCalendarUseCase_Factory(Provider<SaveTaxiToCalendarUseCase> taxiProvider,
      Provider<SaveDeliveryToCalendarUseCase> deliveryProvider) {
    this.taxiProvider = taxiProvider;
    this.deliveryProvider = deliveryProvider;
  }

  @Override
  public SaveRideToCalendarUseCase get() {
    // DoubleCheck.lazy delays the provider call until the first Lazy.get and returns that same
    // instance afterwards. A fresh pair of wrappers is made for each SaveRideToCalendarUseCase,
    // and a delegate that is never used is never built.
    return newInstance(DoubleCheck.lazy(taxiProvider), DoubleCheck.lazy(deliveryProvider));
  }

  public static SaveRideToCalendarUseCase_Factory create(
      Provider<SaveTaxiToCalendarUseCase> taxiProvider,
      Provider<SaveDeliveryToCalendarUseCase> deliveryProvider) {
    return new SaveRideToCalendarUseCase_Factory(taxiProvider, deliveryProvider);
  }

  public static SaveRideToCalendarUseCase newInstance(Lazy<SaveTaxiToCalendarUseCase> taxi,
      Lazy<SaveDeliveryToCalendarUseCase> delivery) {
    return new SaveRideToCalendarUseCase(taxi, delivery);
  }
}
