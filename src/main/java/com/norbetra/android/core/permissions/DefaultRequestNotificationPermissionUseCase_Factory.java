/*
 * Assisted factory for DefaultRequestNotificationPermissionUseCase. The caller supplies the
 * permanent-denial callback when it asks for a use case, and the single storage dependency comes
 * from a Dagger provider. get() combines the two through newInstance, and the _Impl class exposes
 * this type through the use case's nested Factory interface.
 */
package com.norbetra.android.core.permissions;

import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultRequestNotificationPermissionUseCase_Factory {
  private final Provider<PermanentDenialPermissionStorage> storageProvider;

  public DefaultRequestNotificationPermissionUseCase_Factory(
      Provider<PermanentDenialPermissionStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  /**
   * The storage provider is resolved on every call, so each use case receives whatever instance
   * that binding yields.
   */
  public DefaultRequestNotificationPermissionUseCase get(Function0<Unit> onPermanentlyDenied) {
    return newInstance(onPermanentlyDenied, storageProvider.get());
  }

  public static DefaultRequestNotificationPermissionUseCase_Factory create(
      Provider<PermanentDenialPermissionStorage> storageProvider) {
    return new DefaultRequestNotificationPermissionUseCase_Factory(storageProvider);
  }

  public static DefaultRequestNotificationPermissionUseCase newInstance(
      Function0<Unit> onPermanentlyDenied, PermanentDenialPermissionStorage storage) {
    return new DefaultRequestNotificationPermissionUseCase(onPermanentlyDenied, storage);
  }
}
