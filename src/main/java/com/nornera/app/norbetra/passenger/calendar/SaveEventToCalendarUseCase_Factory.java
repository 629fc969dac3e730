package com.nornera.app.norbetra.passenger.calendar;

import com.norbetra.android.core.ToastService;
import com.norbetra.android.core.calendar.CalendarEventClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveEventToCalendarUseCase_Factory implements Factory<SaveEventToCalendarUseCase> {
  private final Provider<CalendarEventClient> calendarEventClientProvider;

  private final Provider<CalendarStorage> storageProvider;

  private final Provider<ToastService> toastServiceProvider;

  public SaveEventToCalendarUseCase_Factory(
      Provider<CalendarEventClient> calendarEventClientProvider,
      Provider<CalendarStorage> storageProvider, Provider<ToastService> toastServiceProvider) {
    this.calendarEventClientProvider = calendarEventClientProvider;
    this.storageProvider = storageProvider;
    this.toastServiceProvider = toastServiceProvider;
  }

  @Override
  public SaveEventToCalendarUseCase get() {
    return newInstance(calendarEventClientProvider.get(), storageProvider.get(), toastServiceProvider.get());
  }

  public static SaveEventToCalendarUseCase_Factory create(
      Provider<CalendarEventClient> calendarEventClientProvider,
      Provider<CalendarStorage> storageProvider, Provider<ToastService> toastServiceProvider) {
    return new SaveEventToCalendarUseCase_Factory(calendarEventClientProvider, storageProvider, toastServiceProvider);
  }

  public static SaveEventToCalendarUseCase newInstance(CalendarEventClient calendarEventClient,
      CalendarStorage storage, ToastService toastService) {
    return new SaveEventToCalendarUseCase(calendarEventClient, storage, toastService);
  }
}
