/*
 * Supplies CalendarSyncer objects to Dagger. With no inputs, create always returns the one lazily
 * built factory instance, while get constructs a new CalendarSyncer each time.
 */
package com.norbetra.android.core.calendar;

import dagger.internal.Factory;

public final class CalendarSyncer_Factory implements Factory<CalendarSyncer> {
  @Override
  public CalendarSyncer get() {
    return newInstance();
  }

  public static CalendarSyncer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalendarSyncer newInstance() {
    return new CalendarSyncer();
  }

  private static final class InstanceHolder {
    static final CalendarSyncer_Factory INSTANCE = new CalendarSyncer_Factory();
  }
}
