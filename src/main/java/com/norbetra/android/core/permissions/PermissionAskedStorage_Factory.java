/*
 * Supplies a PermissionAskedStorage built from a KeyValueStorage.Factory obtained through a Dagger
 * provider, in the same way as PermanentDenialPermissionStorage_Factory. The location use case
 * factory takes this storage alongside the denial storage. Every get() here creates a fresh
 * instance.
 */
package com.norbetra.android.core.permissions;

import com.norbetra.android.core.persistence.KeyValueStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PermissionAskedStorage_Factory implements Factory<PermissionAskedStorage> {
  private final Provider<KeyValueStorage.Factory> keyValueStorageFactoryProvider;

  public PermissionAskedStorage_Factory(
      Provider<KeyValueStorage.Factory> keyValueStorageFactoryProvider) {
    this.keyValueStorageFactoryProvider = keyValueStorageFactoryProvider;
  }

  @Override
  public PermissionAskedStorage get() {
    return newInstance(keyValueStorageFactoryProvider.get());
  }

  public static PermissionAskedStorage_Factory create(
      Provider<KeyValueStorage.Factory> keyValueStorageFactoryProvider) {
    return new PermissionAskedStorage_Factory(keyValueStorageFactoryProvider);
  }

  /**
   * Static construction path used by get() once the factory provider has been resolved.
   */
  public static PermissionAskedStorage newInstance(
      KeyValueStorage.Factory keyValueStorageFactory) {
    return new PermissionAskedStorage(keyValueStorageFactory);
  }
}
