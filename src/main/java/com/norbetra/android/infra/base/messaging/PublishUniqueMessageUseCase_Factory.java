/*
 * Supplies PublishUniqueMessageUseCase objects through Dagger's Factory interface from two
 * providers, a KeyValueStorage.Factory and a coroutine scope. get resolves both and passes them to
 * newInstance, which calls the constructor with the storage factory first and the scope second.
 */
package com.norbetra.android.infra.base.messaging;

import com.norbetra.android.core.persistence.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PublishUniqueMessageUseCase_Factory implements Factory<PublishUniqueMessageUseCase> {
  private final Provider<KeyValueStorage.Factory> keyValueStorageFactoryProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public PublishUniqueMessageUseCase_Factory(
      Provider<KeyValueStorage.Factory> keyValueStorageFactoryProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.keyValueStorageFactoryProvider = keyValueStorageFactoryProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public PublishUniqueMessageUseCase get() {
    // Each call resolves both providers afresh and builds a new use case, so this class holds no
    // instance of its own.
    return newInstance(keyValueStorageFactoryProvider.get(), scopeProvider.get());
  }

  public static PublishUniqueMessageUseCase_Factory create(
      Provider<KeyValueStorage.Factory> keyValueStorageFactoryProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new PublishUniqueMessageUseCase_Factory(keyValueStorageFactoryProvider, scopeProvider);
  }

  public static PublishUniqueMessageUseCase newInstance(
      KeyValueStorage.Factory keyValueStorageFactory, CoroutineScope scope) {
    // Builds the use case from objects already in hand and does not use the providers at all.
    return new PublishUniqueMessageUseCase(keyValueStorageFactory, scope);
  }
}
