/*
 * Adapts LoginViewModel_Factory to the LoginViewModel.Factory interface by turning create(handle)
 * into delegateFactory.get(handle).
 */
package com.nornera.app.norbetra.passenger.login;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LoginViewModel_Factory_Impl implements LoginViewModel.Factory {
  private final LoginViewModel_Factory delegateFactory;

  LoginViewModel_Factory_Impl(LoginViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoginViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, so every get() on the returned
   * provider yields that same adapter. The two methods differ only in which Provider type they
   * return.
   */
  public static Provider<LoginViewModel.Factory> create(LoginViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LoginViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<LoginViewModel.Factory> createFactoryProvider(
      LoginViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LoginViewModel_Factory_Impl(delegateFactory));
  }
}
