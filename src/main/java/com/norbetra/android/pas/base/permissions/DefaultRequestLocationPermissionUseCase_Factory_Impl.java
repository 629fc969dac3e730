/*
 * Adapts DefaultRequestLocationPermissionUseCase_Factory to the use case's nested Factory
 * interface. Code that holds that interface can then create a use case by passing only the granted
 * callback.
 */
package com.norbetra.android.pas.base.permissions;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultRequestLocationPermissionUseCase_Factory_Impl implements DefaultRequestLocationPermissionUseCase.Factory {
  private final DefaultRequestLocationPermissionUseCase_Factory delegateFactory;

  DefaultRequestLocationPermissionUseCase_Factory_Impl(
      DefaultRequestLocationPermissionUseCase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DefaultRequestLocationPermissionUseCase create(Function0<Unit> grantedDelegate) {
    return delegateFactory.get(grantedDelegate);
  }

  /**
   * Wraps a new adapter in a Provider that returns that same instance on every get().
   */
  public static Provider<DefaultRequestLocationPermissionUseCase.Factory> create(
      DefaultRequestLocationPermissionUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultRequestLocationPermissionUseCase_Factory_Impl(delegateFactory));
  }
}
