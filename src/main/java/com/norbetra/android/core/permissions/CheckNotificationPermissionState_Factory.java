/*
 * Adapts Dagger's Factory contract to the CheckNotificationPermissionState constructor. create
 * stores the two providers, and get() resolves both and passes them through newInstance on every
 * call.
 */
package com.norbetra.android.core.permissions;

import android.content.Context;

import com.norbetra.android.core.PermissionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Supplies CheckNotificationPermissionState from a Context; the PermissionProvider is accepted but
 * not passed on. Every get() yields a distinct instance.
 */
public final class CheckNotificationPermissionState_Factory implements Factory<CheckNotificationPermissionState> {
  private final Provider<PermissionProvider> permissionProvider;

  private final Provider<Context> contextProvider;

  public CheckNotificationPermissionState_Factory(Provider<PermissionProvider> permissionProvider,
      Provider<Context> contextProvider) {
    this.permissionProvider = permissionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckNotificationPermissionState get() {
    // Both providers are resolved here even though newInstance does not read the
    // PermissionProvider, so any work or failure in resolving that binding still happens on each
    // get().
    return newInstance(permissionProvider.get(), contextProvider.get());
  }

  public static CheckNotificationPermissionState_Factory create(
      Provider<PermissionProvider> permissionProvider, Provider<Context> contextProvider) {
    return new CheckNotificationPermissionState_Factory(permissionProvider, contextProvider);
  }

  /**
   * Static path for building the state with explicit arguments, which get() also uses. Only
   * context reaches the constructor, so the permissionProvider argument has no effect on the
   * result.
   */
  public static CheckNotificationPermissionState newInstance(PermissionProvider permissionProvider,
      Context context) {
    return new CheckNotificationPermissionState(context);
  }
}
