/*
 * Builds DefaultRequestNotificationPermissionUseCase instances from a granted callback supplied by
 * the caller and a PermanentDenialPermissionStorage read from the stored provider. get takes the
 * callback as an argument, so the class does not implement Dagger's Factory. newInstance passes
 * the callback first and the storage second to the constructor.
 */
package com.norbetra.android.pas.base.permissions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultRequestNotificationPermissionUseCase_Factory {
  private final Provider<PermanentDenialPermissionStorage> storageProvider;

  public DefaultRequestNotificationPermissionUseCase_Factory(
      Provider<PermanentDenialPermissionStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  public DefaultRequestNotificationPermissionUseCase get(Function0<Unit> grantedDelegate) {
    return newInstance(grantedDelegate, storageProvider.get());
  }

  public static DefaultRequestNotificationPermissionUseCase_Factory create(
      Provider<PermanentDenialPermissionStorage> storageProvider) {
    return new DefaultRequestNotificationPermissionUseCase_Factory(storageProvider);
  }

  public static DefaultRequestNotificationPermissionUseCase newInstance(
      Function0<Unit> grantedDelegate, PermanentDenialPermissionStorage storage) {
    return new DefaultRequestNotificationPermissionUseCase(grantedDelegate, storage);
  }
}
