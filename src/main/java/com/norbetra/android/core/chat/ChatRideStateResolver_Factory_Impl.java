/*
 * Adapts ChatRideStateResolver_Factory to the ChatRideStateResolver.Factory interface:
 * create(rideId, scope) forwards to the delegate's get, which adds the provided dependencies. Both
 * static methods wrap a new adapter in an InstanceFactory that returns that same adapter every
 * time. They differ only in the Provider type they return.
 */
package com.norbetra.android.core.chat;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ChatRideStateResolver_Factory_Impl implements ChatRideStateResolver.Factory {
  private final ChatRideStateResolver_Factory delegateFactory;

  ChatRideStateResolver_Factory_Impl(ChatRideStateResolver_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChatRideStateResolver create(String rideId, CoroutineScope scope) {
    return delegateFactory.get(rideId, scope);
  }

  public static Provider<ChatRideStateResolver.Factory> create(
      ChatRideStateResolver_Factory delegateFactory) {
    return InstanceFactory.create(new ChatRideStateResolver_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ChatRideStateResolver.Factory> createFactoryProvider(
      ChatRideStateResolver_Factory delegateFactory) {
    return InstanceFactory.create(new ChatRideStateResolver_Factory_Impl(delegateFactory));
  }
}
