/*
 * Supplies AppAppearanceViewModel objects through Dagger's Factory contract. The factory keeps one
 * provider per constructor dependency, and each get() call asks both providers for a value and
 * hands them to newInstance. create() builds the factory from providers, and newInstance() builds
 * the view model from values that are already resolved.
 */
package com.norbetra.android.pas.profile.screens.appearance;

import com.norbetra.android.core.utils.AppearanceRepository;
import com.norbetra.android.pas.profile.ProfileNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppAppearanceViewModel_Factory implements Factory<AppAppearanceViewModel> {
  private final Provider<AppearanceRepository> appearanceRepositoryProvider;

  private final Provider<ProfileNavigator> navigatorProvider;

  public AppAppearanceViewModel_Factory(
      Provider<AppearanceRepository> appearanceRepositoryProvider,
      Provider<ProfileNavigator> navigatorProvider) {
    this.appearanceRepositoryProvider = appearanceRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public AppAppearanceViewModel get() {
    // The repository provider is asked before the navigator provider, so any work that resolving
    // them triggers runs in that order.
    return newInstance(appearanceRepositoryProvider.get(), navigatorProvider.get());
  }

  public static AppAppearanceViewModel_Factory create(
      Provider<AppearanceRepository> appearanceRepositoryProvider,
      Provider<ProfileNavigator> navigatorProvider) {
    return new AppAppearanceViewModel_Factory(appearanceRepositoryProvider, navigatorProvider);
  }

  public static AppAppearanceViewModel newInstance(AppearanceRepository appearanceRepository,
      ProfileNavigator navigator) {
    return new AppAppearanceViewModel(appearanceRepository, navigator);
  }
}
