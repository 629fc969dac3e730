/*
 * Adapts EnterPhoneNumberViewModel_Factory to the EnterPhoneNumberViewModel.Factory interface by
 * forwarding create(handle) to the delegate's get(handle). Each static creator wraps one new
 * adapter in an InstanceFactory, typed as the javax.inject Provider or as Dagger's internal
 * Provider. Either kind of consumer then receives that same adapter on every get().
 */
package com.nornera.app.norbetra.passenger.login;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EnterPhoneNumberViewModel_Factory_Impl implements EnterPhoneNumberViewModel.Factory {
  private final EnterPhoneNumberViewModel_Factory delegateFactory;

  EnterPhoneNumberViewModel_Factory_Impl(EnterPhoneNumberViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EnterPhoneNumberViewModel create(SavedStateHandle savedStateHandle) {
    // The handle passes through unchanged; all dependency resolution happens inside the delegate.
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<EnterPhoneNumberViewModel.Factory> create(
      EnterPhoneNumberViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EnterPhoneNumberViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<EnterPhoneNumberViewModel.Factory> createFactoryProvider(
      EnterPhoneNumberViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EnterPhoneNumberViewModel_Factory_Impl(delegateFactory));
  }
}
