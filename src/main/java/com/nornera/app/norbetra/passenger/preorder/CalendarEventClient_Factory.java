/*
 * Supplies CalendarEventClient objects through Dagger: get() pulls a Context and a CalendarSyncer
 * from the two providers and passes them to newInstance, which calls the constructor directly.
 */
package com.nornera.app.norbetra.passenger.preorder;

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
    // Both providers are read on every call, so each get() builds a new client; whether it shares
    // the Context or syncer depends on how those providers are bound.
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
