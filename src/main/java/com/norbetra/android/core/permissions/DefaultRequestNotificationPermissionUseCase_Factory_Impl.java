/*
 * Exposes DefaultRequestNotificationPermissionUseCase_Factory through the use case's nested
 * Factory interface, so code that needs a notification-permission use case passes only the
 * callback to run on permanent denial. Both static methods build a single adapter and wrap it in
 * an InstanceFactory. They differ only in the Provider type they return.
 */
package com.norbetra.android.core.permissions;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultRequestNotificationPermissionUseCase_Factory_Impl implements DefaultRequestNotificationPermissionUseCase.Factory {
  private final DefaultRequestNotificationPermissionUseCase_Factory delegateFactory;

  DefaultRequestNotificationPermissionUseCase_Factory_Impl(
      DefaultRequestNotificationPermissionUseCase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultRequestNotificationPermissionUseCase create(Function0<Unit> onPermanentlyDenied) {
    // Delegates with no added logic. The delegate resolves the storage and builds a new use case
    // on each call.
    return delegateFactory.get(onPermanentlyDenied);
  }

  public static Provider<DefaultRequestNotificationPermissionUseCase.Factory> create(
      DefaultRequestNotificationPermissionUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultRequestNotificationPermissionUseCase_Factory_Impl(delegateFactory));
  }

  /**
   * Wraps the adapter the same way create does, typed for callers that take a
   * dagger.internal.Provider.
   */
  public static dagger.internal.Provider<DefaultRequestNotificationPermissionUseCase.Factory> createFactoryProvider(
      DefaultRequestNotificationPermissionUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultRequestNotificationPermissionUseCase_Factory_Impl(delegateFactory));
  }
}
