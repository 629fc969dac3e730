/*
 * Fills the componentHolderFactory field of a ProfileFeatureFragment with a value taken from a
 * provider.
 */
package com.norbetra.android.pas.profile;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProfileFeatureFragment_MembersInjector implements MembersInjector<ProfileFeatureFragment> {
  private final Provider<ProfileComponentHolder.Factory> componentHolderFactoryProvider;

  public ProfileFeatureFragment_MembersInjector(
      Provider<ProfileComponentHolder.Factory> componentHolderFactoryProvider) {
    this.componentHolderFactoryProvider = componentHolderFactoryProvider;
  }

  public static MembersInjector<ProfileFeatureFragment> create(
      Provider<ProfileComponentHolder.Factory> componentHolderFactoryProvider) {
    return new ProfileFeatureFragment_MembersInjector(componentHolderFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileFeatureFragment instance) {
    // Fetches the factory from the provider at injection time, so injecting the same fragment
    // twice replaces the field with whatever the provider returns on the second call.
    injectComponentHolderFactory(instance, componentHolderFactoryProvider.get());
  }

  /**
   * Writes the field directly, so componentHolderFactory must stay visible within this package; a
   * null instance throws a NullPointerException.
   */
  public static void injectComponentHolderFactory(ProfileFeatureFragment instance,
      ProfileComponentHolder.Factory componentHolderFactory) {
    instance.componentHolderFactory = componentHolderFactory;
  }
}
