/*
 * Supplies CalendarEventClient objects through Dagger's Factory interface from two providers, a
 * Context and a CalendarSyncer. get resolves both and passes them to newInstance, which calls the
 * constructor with the Context first and the syncer second.
 */
package com.norbetra.android.pas.base.calendar;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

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
    // Both providers are asked again on every call, so each client gets whatever CalendarSyncer
    // its provider returns at that moment.
    return newInstance(contextProvider.get(), calendarSyncerProvider.get());
  }

  public static CalendarEventClient_Factory create(Provider<Context> contextProvider,
      Provider<CalendarSyncer> calendarSyncerProvider) {
    return new CalendarEventClient_Factory(contextProvider, calendarSyncerProvider);
  }

  public static CalendarEventClient newInstance(Context context,
      CalendarSyncer calendarSyncer) {
    return new CalendarEventClient(context, calendarSyncer);
  }
}
