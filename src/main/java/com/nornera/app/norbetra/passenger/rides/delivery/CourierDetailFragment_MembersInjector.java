/*
 * Fills the injected field of a CourierDetailFragment for Dagger: the injector holds a provider of
 * CourierDetailViewModel.Factory, and each injectMembers call asks that provider for a factory and
 * writes it into the fragment's viewModelFactory field.
 */
package com.nornera.app.norbetra.passenger.rides.delivery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourierDetailFragment_MembersInjector implements MembersInjector<CourierDetailFragment> {
  private final Provider<CourierDetailViewModel.Factory> viewModelFactoryProvider;

  public CourierDetailFragment_MembersInjector(
      Provider<CourierDetailViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CourierDetailFragment> create(
      Provider<CourierDetailViewModel.Factory> viewModelFactoryProvider) {
    return new CourierDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CourierDetailFragment instance) {
    // The provider is resolved on every call, so each injection gets whatever instance the
    // provider hands out at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CourierDetailFragment instance,
      CourierDetailViewModel.Factory viewModelFactory) {
    // Because this assignment runs from another class, the fragment's field cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }
}
