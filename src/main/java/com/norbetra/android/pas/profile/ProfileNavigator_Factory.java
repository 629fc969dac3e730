/*
 * Builds ProfileNavigator instances, each wrapping a ProfileFinishedListener taken from the stored
 * provider at the moment get is called.
 */
package com.norbetra.android.pas.profile;

import com.norbetra.android.pas.profile.di.ProfileFinishedListener;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileNavigator_Factory implements Factory<ProfileNavigator> {
  private final Provider<ProfileFinishedListener> finishListenerProvider;

  public ProfileNavigator_Factory(Provider<ProfileFinishedListener> finishListenerProvider) {
    this.finishListenerProvider = finishListenerProvider;
  }

  @Override
  public ProfileNavigator get() {
    // Returns a new navigator on each get; whether the listener is shared depends on how its
    // provider is bound.
    return newInstance(finishListenerProvider.get());
  }

  public static ProfileNavigator_Factory create(
      Provider<ProfileFinishedListener> finishListenerProvider) {
    return new ProfileNavigator_Factory(finishListenerProvider);
  }

  /**
   * Builds a navigator from a listener that is already in hand, without going through a provider.
   */
  public static ProfileNavigator newInstance(ProfileFinishedListener finishListener) {
    return new ProfileNavigator(finishListener);
  }
}
