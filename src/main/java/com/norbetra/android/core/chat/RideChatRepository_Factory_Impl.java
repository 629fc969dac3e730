/*
 * Exposes RideChatRepository_Factory through the RideChatRepository.Factory interface, so
 * create(rideId) yields a repository whose other dependencies are supplied by the delegate. Each
 * static helper wraps one new adapter in an InstanceFactory, which returns that adapter on every
 * get. The helpers differ only in the Provider type they declare.
 */
package com.norbetra.android.core.chat;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RideChatRepository_Factory_Impl implements RideChatRepository.Factory {
  private final RideChatRepository_Factory delegateFactory;

  RideChatRepository_Factory_Impl(RideChatRepository_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RideChatRepository create(String rideId) {
    return delegateFactory.get(rideId);
  }

  public static Provider<RideChatRepository.Factory> create(
      RideChatRepository_Factory delegateFactory) {
    return InstanceFactory.create(new RideChatRepository_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RideChatRepository.Factory> createFactoryProvider(
      RideChatRepository_Factory delegateFactory) {
    return InstanceFactory.create(new RideChatRepository_Factory_Impl(delegateFactory));
  }
}
