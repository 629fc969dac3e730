/*
 * Provides new AndPassengerState objects with no dependencies. create() returns one shared factory
 * from a lazily initialised holder class, while get() and newInstance() build a fresh state on
 * every call.
 */
package com.nornera.app.norbetra.passenger.model;

import dagger.internal.Factory;

public final class AndPassengerState_Factory implements Factory<AndPassengerState> {
  @Override
  public AndPassengerState get() {
    return newInstance();
  }

  public static AndPassengerState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AndPassengerState newInstance() {
    return new AndPassengerState();
  }

  private static final class InstanceHolder {
    static final AndPassengerState_Factory INSTANCE = new AndPassengerState_Factory();
  }
}
