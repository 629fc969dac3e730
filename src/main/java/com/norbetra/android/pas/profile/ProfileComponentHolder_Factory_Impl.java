/*
 * Adapts ProfileComponentHolder_Factory to the ProfileComponentHolder.Factory interface, so each
 * create call yields a new holder built by the delegate's get.
 */
package com.norbetra.android.pas.profile;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements ProfileComponentHolder.Factory by delegating to ProfileComponentHolder_Factory.
 */
public final class ProfileComponentHolder_Factory_Impl implements ProfileComponentHolder.Factory {
  private final ProfileComponentHolder_Factory delegateFactory;

  ProfileComponentHolder_Factory_Impl(ProfileComponentHolder_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProfileComponentHolder create() {
    return delegateFactory.get();
  }

  /**
   * Wraps one new adapter in an InstanceFactory, whose get returns that same adapter every time;
   * this overload returns the javax.inject Provider type.
   */
  public static Provider<ProfileComponentHolder.Factory> create(
      ProfileComponentHolder_Factory delegateFactory) {
    return InstanceFactory.create(new ProfileComponentHolder_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create but typed as dagger.internal.Provider, for callers that need that interface.
   */
  public static dagger.internal.Provider<ProfileComponentHolder.Factory> createFactoryProvider(
      ProfileComponentHolder_Factory delegateFactory) {
    return InstanceFactory.create(new ProfileComponentHolder_Factory_Impl(delegateFactory));
  }
}
