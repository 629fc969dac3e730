/*
 * Supplies DefaultPermissionProvider objects. Each get call takes a Context from the stored
 * provider and constructs a new permission provider with it through newInstance.
 */
package com.norbetra.android.base.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultPermissionProvider_Factory implements Factory<DefaultPermissionProvider> {
  private final Provider<Context> contextProvider;

  public DefaultPermissionProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultPermissionProvider get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultPermissionProvider_Factory create(Provider<Context> contextProvider) {
    return new DefaultPermissionProvider_Factory(contextProvider);
  }

  // Calls the constructor directly for callers that already have a context, without any provider.
  public static DefaultPermissionProvider newInstance(Context context) {
    return new DefaultPermissionProvider(context);
  }
}
