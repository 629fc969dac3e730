/*
 * Builds SaveDeliveryToCalendarUseCase instances for Dagger from three providers: a
 * DateTimeFormatter, an Android Context and a SaveEventToCalendarUseCase. The static create stores
 * the providers without resolving them. get resolves each one at call time and passes the values
 * to newInstance, which is the only place the constructor is called.
 */
package com.nornera.app.norbetra.passenger.rides.detail.calendar;

import android.content.Context;

import com.nornera.app.norbetra.passenger.calendar.SaveEventToCalendarUseCase;
import com.norbetra.android.core.formatter.DateTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveDeliveryToCalendarUseCase_Factory implements Factory<SaveDeliveryToCalendarUseCase> {
  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SaveEventToCalendarUseCase> saveEventToCalendarUseCaseProvider;

  public SaveDeliveryToCalendarUseCase_Factory(Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<Context> contextProvider,
      Provider<SaveEventToCalendarUseCase> saveEventToCalendarUseCaseProvider) {
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.contextProvider = contextProvider;
    this.saveEventToCalendarUseCaseProvider = saveEventToCalendarUseCaseProvider;
  }

  /**
   * Each call asks every provider again, so whether two use cases share a formatter or event use
   * case depends on how those providers scope their values. The order of arguments must match the
   * constructor: formatter, then context, then event use case.
   */
  @Override
  public SaveDeliveryToCalendarUseCase get() {
    return newInstance(dateTimeFormatterProvider.get(), contextProvider.get(), saveEventToCalendarUseCaseProvider.get());
  }

  public static SaveDeliveryToCalendarUseCase_Factory create(
      Provider<DateTimeFormatter> dateTimeFormatterProvider, Provider<Context> contextProvider,
      Provider<SaveEventToCalendarUseCase> saveEventToCalendarUseCaseProvider) {
    return new SaveDeliveryToCalendarUseCase_Factory(dateTimeFormatterProvider, contextProvider, saveEventToCalendarUseCaseProvider);
  }

  public static SaveDeliveryToCalendarUseCase newInstance(DateTimeFormatter dateTimeFormatter,
      Context context, SaveEventToCalendarUseCase saveEventToCalendarUseCase) {
    return new SaveDeliveryToCalendarUseCase(dateTimeFormatter, context, saveEventToCalendarUseCase);
  }
}
