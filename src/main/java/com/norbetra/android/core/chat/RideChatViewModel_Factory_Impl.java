/*
 * Presents RideChatViewModel_Factory as RideChatViewModel.Factory, so a view model is created from
 * just a ride id while the delegate fills in the eight provided dependencies. Both static helpers
 * wrap one new adapter in an InstanceFactory that returns it on every get. One returns it as
 * javax.inject.Provider, the other as Dagger's Provider.
 */
package com.norbetra.android.core.chat;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RideChatViewModel_Factory_Impl implements RideChatViewModel.Factory {
  private final RideChatViewModel_Factory delegateFactory;

  RideChatViewModel_Factory_Impl(RideChatViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RideChatViewModel create(String rideId) {
    return delegateFactory.get(rideId);
  }

  public static Provider<RideChatViewModel.Factory> create(
      RideChatViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RideChatViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RideChatViewModel.Factory> createFactoryProvider(
      RideChatViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RideChatViewModel_Factory_Impl(delegateFactory));
  }
}
