/*
 * Builds PermissionAskedStorage objects for Dagger, passing a KeyValueStorage.Factory read from
 * the stored provider to the constructor on every get() call. The location permission use case
 * factory takes this storage as its second injected dependency. newInstance serves callers that
 * already hold a KeyValueStorage.Factory.
 */
package com.norbetra.android.pas.base.permissions;

import com.norbetra.android.infra.core.utils.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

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

  public static PermissionAskedStorage newInstance(KeyValueStorage.Factory keyValueStorageFactory) {
    return new PermissionAskedStorage(keyValueStorageFactory);
  }
}
