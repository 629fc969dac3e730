/*
 * Dependency-free Dagger factory for NotificationDeeplinkHolder. create always returns the single
 * factory from InstanceHolder, but each get call constructs a new holder. Holders are shared only
 * if whatever calls get keeps the result.
 */
package com.norbetra.android.core.notification;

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

  private static final class InstanceHolder {
    static final NotificationDeeplinkHolder_Factory INSTANCE = new NotificationDeeplinkHolder_Factory();
  }
}
