/*
 * Supplies CalendarSyncer objects, which take no constructor arguments, through Dagger's Factory
 * interface.
 */
package com.norbetra.android.pas.base.calendar;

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

  /**
   * Holds, and creates only on first use, the one shared factory that create returns, while get
   * still builds a new CalendarSyncer each call.
   */
  private static final class InstanceHolder {
    private static final CalendarSyncer_Factory INSTANCE = new CalendarSyncer_Factory();
  }
}
