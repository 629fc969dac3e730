/*
 * Sets the view-model factory field on a FavoriteDriversFragment through Dagger's MembersInjector
 * contract. The provider given to create or the constructor is kept and read only inside
 * injectMembers, so each injection takes whatever value the provider returns at that moment.
 */
package com.nornera.app.norbetra.passenger.favorite_drivers;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FavoriteDriversFragment_MembersInjector implements MembersInjector<FavoriteDriversFragment> {
  private final Provider<ViewModelFactory<FavoriteDriversViewModel>> vmFactoryProvider;

  public FavoriteDriversFragment_MembersInjector(
      Provider<ViewModelFactory<FavoriteDriversViewModel>> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<FavoriteDriversFragment> create(
      Provider<ViewModelFactory<FavoriteDriversViewModel>> vmFactoryProvider) {
    return new FavoriteDriversFragment_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(FavoriteDriversFragment instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * The field is assigned directly, so it must stay non-private and visible from this package.
   */
  public static void injectVmFactory(FavoriteDriversFragment instance,
      ViewModelFactory<FavoriteDriversViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
