/*
 * Dagger factory for CalendarSyncer, which takes no constructor arguments.
 */
package com.nornera.app.norbetra.passenger.preorder;

import dagger.internal.Factory;

public final class CalendarSyncer_Factory implements Factory<CalendarSyncer> {
  @Override
  public CalendarSyncer get() {
    return newInstance();
  }

  public static CalendarSyncer_Factory create() {
    // create() returns the same shared factory each time, yet get() still builds a new
    // CalendarSyncer on every call.
    return InstanceHolder.INSTANCE;
  }

  public static CalendarSyncer newInstance() {
    return new CalendarSyncer();
  }

  private static final class InstanceHolder {
    private static final CalendarSyncer_Factory INSTANCE = new CalendarSyncer_Factory();
  }
}
