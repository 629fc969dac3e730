/*
 * Builds DefaultRequestLocationPermissionUseCase instances that combine one value from the caller
 * with three injected ones. get(grantedDelegate) takes the callback from the caller and fetches
 * the denial storage, the asked storage and the granted check from the stored providers. It
 * forwards all four to newInstance in constructor order. Because get needs an argument, the class
 * implements no Dagger Factory; DefaultRequestLocationPermissionUseCase_Factory_Impl adapts it to
 * the use case's own Factory interface.
 */
package com.norbetra.android.pas.base.permissions;

import javax.inject.Provider;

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
   * The callback is passed straight through unchanged. A new use case is built on each call, with
   * its three dependencies read from the providers at that moment.
   */
  public DefaultRequestLocationPermissionUseCase get(Function0<Unit> grantedDelegate) {
    return newInstance(grantedDelegate, denialStorageProvider.get(), askedStorageProvider.get(), isLocationPermissionGrantedProvider.get());
  }

  public static DefaultRequestLocationPermissionUseCase_Factory create(
      Provider<PermanentDenialPermissionStorage> denialStorageProvider,
      Provider<PermissionAskedStorage> askedStorageProvider,
      Provider<IsLocationPermissionGranted> isLocationPermissionGrantedProvider) {
    return new DefaultRequestLocationPermissionUseCase_Factory(denialStorageProvider, askedStorageProvider, isLocationPermissionGrantedProvider);
  }

  public static DefaultRequestLocationPermissionUseCase newInstance(Function0<Unit> grantedDelegate,
      PermanentDenialPermissionStorage denialStorage, PermissionAskedStorage askedStorage,
      IsLocationPermissionGranted isLocationPermissionGranted) {
    return new DefaultRequestLocationPermissionUseCase(grantedDelegate, denialStorage, askedStorage, isLocationPermissionGranted);
  }
}
