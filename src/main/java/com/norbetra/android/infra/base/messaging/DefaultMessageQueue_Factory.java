/*
 * Supplies DefaultMessageQueue objects through Dagger's Factory interface from five providers, one
 * per constructor argument: the unique-message publishing use case, a Jackson ObjectMapper, a
 * coroutine scope, a server clock and the messaging configuration. get resolves all five and hands
 * them to newInstance, which calls the constructor in that same order. The argument lists of the
 * constructor, create and newInstance must therefore stay aligned with the queue's constructor.
 */
package com.norbetra.android.infra.base.messaging;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.norbetra.android.core.time.ServerTime;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DefaultMessageQueue_Factory implements Factory<DefaultMessageQueue> {
  private final Provider<PublishUniqueMessageUseCase> publishUniqueMessageUseCaseProvider;

  private final Provider<ObjectMapper> jacksonProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<MessagingConfiguration> configProvider;

  public DefaultMessageQueue_Factory(
      Provider<PublishUniqueMessageUseCase> publishUniqueMessageUseCaseProvider,
      Provider<ObjectMapper> jacksonProvider, Provider<CoroutineScope> scopeProvider,
      Provider<ServerTime> serverTimeProvider, Provider<MessagingConfiguration> configProvider) {
    this.publishUniqueMessageUseCaseProvider = publishUniqueMessageUseCaseProvider;
    this.jacksonProvider = jacksonProvider;
    this.scopeProvider = scopeProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DefaultMessageQueue get() {
    // Resolves the providers left to right on every call and builds a new queue, so nothing is
    // cached and each provider is asked again each time.
    return newInstance(publishUniqueMessageUseCaseProvider.get(), jacksonProvider.get(), scopeProvider.get(), serverTimeProvider.get(), configProvider.get());
  }

  public static DefaultMessageQueue_Factory create(
      Provider<PublishUniqueMessageUseCase> publishUniqueMessageUseCaseProvider,
      Provider<ObjectMapper> jacksonProvider, Provider<CoroutineScope> scopeProvider,
      Provider<ServerTime> serverTimeProvider, Provider<MessagingConfiguration> configProvider) {
    // Only wraps the given providers; none of them is resolved until get runs.
    return new DefaultMessageQueue_Factory(publishUniqueMessageUseCaseProvider, jacksonProvider, scopeProvider, serverTimeProvider, configProvider);
  }

  public static DefaultMessageQueue newInstance(
      PublishUniqueMessageUseCase publishUniqueMessageUseCase, ObjectMapper jackson,
      CoroutineScope scope, ServerTime serverTime, MessagingConfiguration config) {
    return new DefaultMessageQueue(publishUniqueMessageUseCase, jackson, scope, serverTime, config);
  }
}
