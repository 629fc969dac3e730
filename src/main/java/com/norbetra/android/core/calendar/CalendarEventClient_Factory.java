/*
 * Builds CalendarEventClient objects for Dagger from an Android Context and a CalendarSyncer. Both
 * providers are stored at construction and resolved only when get runs, context first and then
 * syncer. That order matches the argument order of newInstance and of the CalendarEventClient
 * constructor.
 */
package com.norbetra.android.core.calendar;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CalendarEventClient_Factory implements Factory<CalendarEventClient> {
  private final Provider<Context> contextProvider;

  private final Provider<CalendarSyncer> calendarSyncerProvider;

  public CalendarEventClient_Factory(Provider<Context> contextProvider,
      Provider<CalendarSyncer> calendarSyncerProvider) {
    this.contextProvider = contextProvider;
    this.calendarSyncerProvider = calendarSyncerProvider;
  }

  @Override
  public CalendarEventClient get() {
    // A new client is built on each call.
    return newInstance(contextProvider.get(), calendarSyncerProvider.get());
  }

  public static CalendarEventClient_Factory create(Provider<Context> contextProvider,
      Provider<CalendarSyncer> calendarSyncerProvider) {
    return new CalendarEventClient_Factory(contextProvider, calendarSyncerProvider);
  }

  public static CalendarEventClient newInstance(Context context, CalendarSyncer calendarSyncer) {
    return new CalendarEventClient(context, calendarSyncer);
  }
}
