/*
 * Adapts ProfileViewModel_Factory to the ProfileViewModel.Factory interface, so that create() with
 * no arguments yields a view model by delegating to the wrapped factory's get(). The two static
 * methods wrap a new adapter in Dagger's InstanceFactory. They differ only in which Provider type
 * they return.
 */
package com.norbetra.android.pas.profile.screens.profile;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory_Impl implements ProfileViewModel.Factory {
  private final ProfileViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside this package obtains an adapter through
   * the static methods.
   */
  ProfileViewModel_Factory_Impl(ProfileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProfileViewModel create() {
    return delegateFactory.get();
  }

  /**
   * This variant returns a javax.inject.Provider for callers that use the standard injection
   * interface.
   */
  public static Provider<ProfileViewModel.Factory> create(ProfileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ProfileViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * This variant returns a dagger.internal.Provider. It builds a separate adapter, so calling both
   * methods yields two distinct wrappers around the same delegate.
   */
  public static dagger.internal.Provider<ProfileViewModel.Factory> createFactoryProvider(
      ProfileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ProfileViewModel_Factory_Impl(delegateFactory));
  }
}
