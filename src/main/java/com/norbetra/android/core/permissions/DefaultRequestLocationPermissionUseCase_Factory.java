/*
 * Assisted factory for DefaultRequestLocationPermissionUseCase. The caller supplies the callback
 * for a permanent denial when it asks for a use case, while the denial storage, the asked storage
 * and the grant check come from Dagger providers. It does not implement Factory because get()
 * takes an argument. DefaultRequestLocationPermissionUseCase_Factory_Impl wraps it behind the use
 * case's own Factory interface, and each get() resolves all three providers anew and builds a
 * fresh use case.
 */
package com.norbetra.android.core.permissions;

import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultRequestLocationPermissionUseCase_Factory {
  private final Provider<PermanentDenialPermissionStorage> denialStorageProvider;

  private final Provider<PermissionAskedStorage> askedStorageProvider;

  private final Provider<IsLocationPermissionGranted> isLocationPermissionGrantedProvider;

  public DefaultRequestLocationPermissionUseCase_Factory(
      Provider<PermanentDenialPermissionStorage> denialStorageProvider,
      Provider<PermissionAskedStorage> askedStorageProvider,
      Provider<IsLocationPermissionGranted> isLocationPermissionGrantedProvider) {
    this.denialStorageProvider = denialStorageProvider;
    this.askedStorageProvider = askedStorageProvider;
    this.isLocationPermissionGrantedProvider = isLocationPermissionGrantedProvider;
  }

  /**
   * The callback is passed through unchanged as the first constructor argument, and the providers
   * are resolved in field order: denial storage, asked storage, then grant check.
   */
  public DefaultRequestLocationPermissionUseCase get(Function0<Unit> onPermanentlyDenied) {
    return newInstance(onPermanentlyDenied, denialStorageProvider.get(), askedStorageProvider.get(), isLocationPermissionGrantedProvider.get());
  }

  public static DefaultRequestLocationPermissionUseCase_Factory create(
      Provider<PermanentDenialPermissionStorage> denialStorageProvider,
      Provider<PermissionAskedStorage> askedStorageProvider,
      Provider<IsLocationPermissionGranted> isLocationPermissionGrantedProvider) {
    return new DefaultRequestLocationPermissionUseCase_Factory(denialStorageProvider, askedStorageProvider, isLocationPermissionGrantedProvider);
  }

  /**
   * Builds the use case from explicit dependencies, which is the same path get() takes after
   * resolving its providers.
   */
  public static DefaultRequestLocationPermissionUseCase newInstance(
      Function0<Unit> onPermanentlyDenied, PermanentDenialPermissionStorage denialStorage,
      PermissionAskedStorage askedStorage,
      IsLocationPermissionGranted isLocationPermissionGranted) {
    return new DefaultRequestLocationPermissionUseCase(onPermanentlyDenied, denialStorage, askedStorage, isLocationPermissionGranted);
  }
}
