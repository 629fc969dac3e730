/*
 * Creates ProfileNavContainerViewModel instances from a ProfileNavigator provider. The get method
 * is not an override, because this class implements no interface, and
 * ProfileNavContainerViewModel_Factory_Impl calls it.
 */
package com.norbetra.android.pas.profile.container;

import com.norbetra.android.pas.profile.ProfileNavigator;

import dagger.internal.Provider;

public final class ProfileNavContainerViewModel_Factory {
  private final Provider<ProfileNavigator> navigatorProvider;

  public ProfileNavContainerViewModel_Factory(Provider<ProfileNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Resolves the navigator again on each call and returns a new view model.
   */
  public ProfileNavContainerViewModel get() {
    return newInstance(navigatorProvider.get());
  }

  public static ProfileNavContainerViewModel_Factory create(
      Provider<ProfileNavigator> navigatorProvider) {
    return new ProfileNavContainerViewModel_Factory(navigatorProvider);
  }

  public static ProfileNavContainerViewModel newInstance(ProfileNavigator navigator) {
    return new ProfileNavContainerViewModel(navigator);
  }
}
