/*
 * Fills the viewModelFactory field of an existing ConfirmRideFragment from a provider, using field
 * injection rather than constructor injection. The fragment later uses that factory to build its
 * ConfirmRideViewModel for a ride id.
 */
package com.nornera.app.norbetra.passenger.rides.detail.confirm;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ConfirmRideFragment_MembersInjector implements MembersInjector<ConfirmRideFragment> {
  private final Provider<ConfirmRideViewModel.Factory> viewModelFactoryProvider;

  public ConfirmRideFragment_MembersInjector(
      Provider<ConfirmRideViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ConfirmRideFragment> create(
      Provider<ConfirmRideViewModel.Factory> viewModelFactoryProvider) {
    return new ConfirmRideFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * The provider is resolved on each injection. injectViewModelFactory writes the field directly,
   * so the field must stay visible within this package.
   */
  @Override
  public void injectMembers(ConfirmRideFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ConfirmRideFragment instance,
      ConfirmRideViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
