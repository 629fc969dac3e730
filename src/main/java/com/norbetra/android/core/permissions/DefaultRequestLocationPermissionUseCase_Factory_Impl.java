/*
 * Adapts DefaultRequestLocationPermissionUseCase_Factory to the use case's nested Factory
 * interface, so callers get a use case by passing only the permanent-denial callback. Each static
 * method wraps one adapter in an InstanceFactory. The two differ only in whether the result is
 * typed as a javax.inject or a dagger.internal Provider, and either provider returns that same
 * adapter on every get().
 */
package com.norbetra.android.core.permissions;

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
  public DefaultRequestLocationPermissionUseCase create(Function0<Unit> onPermanentlyDenied) {
    // Each call yields a new use case bound to the given callback.
    return delegateFactory.get(onPermanentlyDenied);
  }

  public static Provider<DefaultRequestLocationPermissionUseCase.Factory> create(
      DefaultRequestLocationPermissionUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultRequestLocationPermissionUseCase_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DefaultRequestLocationPermissionUseCase.Factory> createFactoryProvider(
      DefaultRequestLocationPermissionUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new DefaultRequestLocationPermissionUseCase_Factory_Impl(delegateFactory));
  }
}
