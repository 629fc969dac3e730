/*
 * Builds PermanentDenialPermissionStorage objects for Dagger from a KeyValueStorage.Factory. The
 * constructor receives the factory itself rather than a storage instance. get() reads that factory
 * from its provider on each call and newInstance forwards it. Both use case factories in this
 * package draw their denial storage through a provider of this type.
 */
package com.norbetra.android.pas.base.permissions;

import com.norbetra.android.infra.core.utils.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermanentDenialPermissionStorage_Factory implements Factory<PermanentDenialPermissionStorage> {
  private final Provider<KeyValueStorage.Factory> keyValueStorageFactoryProvider;

  public PermanentDenialPermissionStorage_Factory(
      Provider<KeyValueStorage.Factory> keyValueStorageFactoryProvider) {
    this.keyValueStorageFactoryProvider = keyValueStorageFactoryProvider;
  }

  @Override
  public PermanentDenialPermissionStorage get() {
    // A new storage object is built on every call. Whether the injected KeyValueStorage.Factory is
    // shared depends on the scope of its provider.
    return newInstance(keyValueStorageFactoryProvider.get());
  }

  public static PermanentDenialPermissionStorage_Factory create(
      Provider<KeyValueStorage.Factory> keyValueStorageFactoryProvider) {
    return new PermanentDenialPermissionStorage_Factory(keyValueStorageFactoryProvider);
  }

  public static PermanentDenialPermissionStorage newInstance(
      KeyValueStorage.Factory keyValueStorageFactory) {
    return new PermanentDenialPermissionStorage(keyValueStorageFactory);
  }
}
