/*
 * Supplies a new NotificationDeeplinkHolder on every get(). The holder needs no dependencies, so
 * one shared factory serves all callers.
 */
package com.nornera.app.norbetra.passenger.notifications;

import dagger.internal.Factory;

public final class NotificationDeeplinkHolder_Factory implements Factory<NotificationDeeplinkHolder> {
  @Override
  public NotificationDeeplinkHolder get() {
    return newInstance();
  }

  public static NotificationDeeplinkHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationDeeplinkHolder newInstance() {
    return new NotificationDeeplinkHolder();
  }

  /**
   * The JVM initializes this nested class on first use in create(), so the shared factory is built
   * lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final NotificationDeeplinkHolder_Factory INSTANCE = new NotificationDeeplinkHolder_Factory();
  }
}
