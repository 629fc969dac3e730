/*
 * Exposes ProfileNavContainerViewModel_Factory through the ProfileNavContainerViewModel.Factory
 * interface, turning each create call into a delegate get and therefore a new view model.
 */
package com.norbetra.android.pas.profile.container;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements ProfileNavContainerViewModel.Factory by delegating to ProfileNavContainerViewModel_Factory.
 */
public final class ProfileNavContainerViewModel_Factory_Impl implements ProfileNavContainerViewModel.Factory {
  private final ProfileNavContainerViewModel_Factory delegateFactory;

  ProfileNavContainerViewModel_Factory_Impl(
      ProfileNavContainerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProfileNavContainerViewModel create() {
    // No caching happens here, so two create calls give two separate view models.
    return delegateFactory.get();
  }

  /**
   * Both static methods wrap a new adapter in an InstanceFactory that hands back that one adapter
   * on every get; they differ only in returning the javax.inject or the dagger.internal Provider
   * type.
   */
  public static Provider<ProfileNavContainerViewModel.Factory> create(
      ProfileNavContainerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ProfileNavContainerViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ProfileNavContainerViewModel.Factory> createFactoryProvider(
      ProfileNavContainerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ProfileNavContainerViewModel_Factory_Impl(delegateFactory));
  }
}
