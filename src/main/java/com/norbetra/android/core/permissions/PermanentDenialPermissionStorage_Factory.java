/*
 * Builds a PermanentDenialPermissionStorage for Dagger from a KeyValueStorage.Factory rather than
 * from a ready storage, so the storage object receives the factory itself. Each get() resolves the
 * factory provider and constructs a new wrapper. Both permission use case factories take this
 * storage type as a dependency.
 */
package com.norbetra.android.core.permissions;

import com.norbetra.android.core.persistence.KeyValueStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PermanentDenialPermissionStorage_Factory implements Factory<PermanentDenialPermissionStorage> {
  private final Provider<KeyValueStorage.Factory> keyValueStorageFactoryProvider;

  public PermanentDenialPermissionStorage_Factory(
      Provider<KeyValueStorage.Factory> keyValueStorageFactoryProvider) {
    this.keyValueStorageFactoryProvider = keyValueStorageFactoryProvider;
  }

  @Override
  public PermanentDenialPermissionStorage get() {
    return newInstance(keyValueStorageFactoryProvider.get());
  }

  public static PermanentDenialPermissionStorage_Factory create(
      Provider<KeyValueStorage.Factory> keyValueStorageFactoryProvider) {
    return new PermanentDenialPermissionStorage_Factory(keyValueStorageFactoryProvider);
  }

  public static PermanentDenialPermissionStorage newInstance(
      KeyValueStorage.Factory keyValueStorageFactory) {
    // The resolved factory is passed on unchanged and is the only constructor argument.
    return new PermanentDenialPermissionStorage(keyValueStorageFactory);
  }
}
