/*
 * Builds RideChatRepositoryProvider objects for Dagger from three providers: a
 * RideChatRepository.Factory, a CoroutineScope and a MessageQueue. The object it builds receives a
 * factory that creates repositories from a ride id, not a repository itself. get resolves the
 * three providers in declaration order and passes them to newInstance.
 */
package com.norbetra.android.core.chat;

import com.norbetra.android.core.push.MessageQueue;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RideChatRepositoryProvider_Factory implements Factory<RideChatRepositoryProvider> {
  private final Provider<RideChatRepository.Factory> rideChatRepositoryFactoryProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<MessageQueue> messageQueueProvider;

  public RideChatRepositoryProvider_Factory(
      Provider<RideChatRepository.Factory> rideChatRepositoryFactoryProvider,
      Provider<CoroutineScope> scopeProvider, Provider<MessageQueue> messageQueueProvider) {
    this.rideChatRepositoryFactoryProvider = rideChatRepositoryFactoryProvider;
    this.scopeProvider = scopeProvider;
    this.messageQueueProvider = messageQueueProvider;
  }

  @Override
  public RideChatRepositoryProvider get() {
    // Each call builds a new RideChatRepositoryProvider, and the scope and message queue it
    // receives are whatever the providers return at that moment.
    return newInstance(rideChatRepositoryFactoryProvider.get(), scopeProvider.get(), messageQueueProvider.get());
  }

  public static RideChatRepositoryProvider_Factory create(
      Provider<RideChatRepository.Factory> rideChatRepositoryFactoryProvider,
      Provider<CoroutineScope> scopeProvider, Provider<MessageQueue> messageQueueProvider) {
    return new RideChatRepositoryProvider_Factory(rideChatRepositoryFactoryProvider, scopeProvider, messageQueueProvider);
  }

  public static RideChatRepositoryProvider newInstance(
      RideChatRepository.Factory rideChatRepositoryFactory, CoroutineScope scope,
      MessageQueue messageQueue) {
    return new RideChatRepositoryProvider(rideChatRepositoryFactory, scope, messageQueue);
  }
}
