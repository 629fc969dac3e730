/*
 * Supplies NotificationBuilderFactory objects by resolving a Context provider and passing the
 * result to the constructor; get goes through newInstance, so both paths build the same way.
 */
package com.nornera.app.norbetra.common.notifications;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationBuilderFactory_Factory implements Factory<NotificationBuilderFactory> {
  private final Provider<Context> contextProvider;

  public NotificationBuilderFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationBuilderFactory get() {
    // The Context is fetched on each call, not at construction, and each call returns a new
    // factory.
    return newInstance(contextProvider.get());
  }

  public static NotificationBuilderFactory_Factory create(Provider<Context> contextProvider) {
    return new NotificationBuilderFactory_Factory(contextProvider);
  }

  public static NotificationBuilderFactory newInstance(Context context) {
    return new NotificationBuilderFactory(context);
  }
}
