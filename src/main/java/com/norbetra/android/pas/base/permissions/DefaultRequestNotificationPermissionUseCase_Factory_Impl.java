/*
 * Lets code holding DefaultRequestNotificationPermissionUseCase.Factory create use cases by
 * supplying only the granted callback. create(grantedDelegate) forwards the callback to the
 * delegate factory, which adds the storage dependency.
 */
package com.norbetra.android.pas.base.permissions;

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
  public DefaultRequestNotificationPermissionUseCase create(Function0<Unit> grantedDelegate) {
    return delegateFactory.get(grantedDelegate);
  }

  /**
   * Each call makes a new adapter and wraps it in a Provider that returns that one instance on
   * every get().
   */
  public static Provider<DefaultRequestNotificationPermissionUseCase.Factory> create(
      DefaultRequestNotificationPermissionUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultRequestNotificationPermissionUseCase_Factory_Impl(delegateFactory));
  }
}
