/*
 * Builds CheckNotificationPermissionState instances for Dagger from a PermissionProvider and an
 * Android Context. get() fetches both from the stored providers and hands them to newInstance,
 * which passes the permission provider first to the constructor. create only bundles the two
 * providers into a new factory.
 */
package com.norbetra.android.pas.base.permissions;

import android.content.Context;

import com.norbetra.android.base.utils.PermissionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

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
    // Both providers are read when get() runs, not when the factory is built, so each new state
    // receives whatever the two providers return at that moment.
    return newInstance(permissionProvider.get(), contextProvider.get());
  }

  public static CheckNotificationPermissionState_Factory create(
      Provider<PermissionProvider> permissionProvider, Provider<Context> contextProvider) {
    return new CheckNotificationPermissionState_Factory(permissionProvider, contextProvider);
  }

  public static CheckNotificationPermissionState newInstance(PermissionProvider permissionProvider,
      Context context) {
    return new CheckNotificationPermissionState(permissionProvider, context);
  }
}
