/*
 * Builds SaveTaxiToCalendarUseCase from an Android Context and a SaveEventToCalendarUseCase.
 * Unlike the delivery variant, it takes no DateTimeFormatter. create stores the providers; get
 * resolves both on every call and forwards them to newInstance, which calls the constructor.
 */
package com.nornera.app.norbetra.passenger.rides.detail.calendar;

import android.content.Context;

import com.nornera.app.norbetra.passenger.calendar.SaveEventToCalendarUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveTaxiToCalendarUseCase_Factory implements Factory<SaveTaxiToCalendarUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<SaveEventToCalendarUseCase> saveEventToCalendarUseCaseProvider;

  public SaveTaxiToCalendarUseCase_Factory(Provider<Context> contextProvider,
      Provider<SaveEventToCalendarUseCase> saveEventToCalendarUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.saveEventToCalendarUseCaseProvider = saveEventToCalendarUseCaseProvider;
  }

  /**
   * Nothing is cached here. One shared instance therefore comes only from scoping on the
   * providers, or from the Lazy wrapper in SaveRideToCalendarUseCase_Factory.
   */
  @Override
  public SaveTaxiToCalendarUseCase get() {
    return newInstance(contextProvider.get(), saveEventToCalendarUseCaseProvider.get());
  }

  public static SaveTaxiToCalendarUseCase_Factory create(Provider<Context> contextProvider,
      Provider<SaveEventToCalendarUseCase> saveEventToCalendarUseCaseProvider) {
    return new SaveTaxiToCalendarUseCase_Factory(contextProvider, saveEventToCalendarUseCaseProvider);
  }

  public static SaveTaxiToCalendarUseCase newInstance(Context context,
      SaveEventToCalendarUseCase saveEventToCalendarUseCase) {
    return new SaveTaxiToCalendarUseCase(context, saveEventToCalendarUseCase);
  }
}
