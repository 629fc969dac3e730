/*
 * Adapts LoginActivityViewModel_Factory to the LoginActivityViewModel.Factory interface, so code
 * holding that interface can create a view model from a SavedStateHandle. create(handle) simply
 * forwards to the delegate's get(handle).
 */
package com.nornera.app.norbetra.passenger.login;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LoginActivityViewModel_Factory_Impl implements LoginActivityViewModel.Factory {
  private final LoginActivityViewModel_Factory delegateFactory;

  LoginActivityViewModel_Factory_Impl(LoginActivityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoginActivityViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, whose get() returns that same
   * adapter every time. They differ only in which Provider type they return.
   */
  public static Provider<LoginActivityViewModel.Factory> create(
      LoginActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LoginActivityViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<LoginActivityViewModel.Factory> createFactoryProvider(
      LoginActivityViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LoginActivityViewModel_Factory_Impl(delegateFactory));
  }
}
