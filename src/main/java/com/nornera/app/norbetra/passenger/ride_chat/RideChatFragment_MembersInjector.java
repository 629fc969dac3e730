/*
 * Sets the RideChatViewModel.Factory field on a RideChatFragment for Dagger. injectMembers asks
 * the stored provider for a factory each time it runs and passes it to the static
 * injectRideChatViewModelFactory. That method assigns the field directly, so the field must be
 * non-private and visible from this package.
 */
package com.nornera.app.norbetra.passenger.ride_chat;

import com.norbetra.android.core.chat.RideChatViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RideChatFragment_MembersInjector implements MembersInjector<RideChatFragment> {
  private final Provider<RideChatViewModel.Factory> rideChatViewModelFactoryProvider;

  public RideChatFragment_MembersInjector(
      Provider<RideChatViewModel.Factory> rideChatViewModelFactoryProvider) {
    this.rideChatViewModelFactoryProvider = rideChatViewModelFactoryProvider;
  }

  public static MembersInjector<RideChatFragment> create(
      Provider<RideChatViewModel.Factory> rideChatViewModelFactoryProvider) {
    return new RideChatFragment_MembersInjector(rideChatViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RideChatFragment instance) {
    injectRideChatViewModelFactory(instance, rideChatViewModelFactoryProvider.get());
  }

  public static void injectRideChatViewModelFactory(RideChatFragment instance,
      RideChatViewModel.Factory rideChatViewModelFactory) {
    // The incoming factory is stored as given and overwrites any value set by an earlier
    // injection.
    instance.rideChatViewModelFactory = rideChatViewModelFactory;
  }
}
