/*
 * Supplies EditEmailViewModel objects through Dagger's Factory contract. Each get() call asks the
 * user-repository provider and the navigator provider for a value and passes both to newInstance.
 * create() builds the factory from providers, and newInstance() builds the view model from values
 * that are already resolved.
 */
package com.norbetra.android.pas.profile.screens.email;

import com.norbetra.android.core.user.UserRepository;
import com.norbetra.android.pas.profile.ProfileNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditEmailViewModel_Factory implements Factory<EditEmailViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ProfileNavigator> navigatorProvider;

  public EditEmailViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ProfileNavigator> navigatorProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public EditEmailViewModel get() {
    // A new view model object is built on every call, even when the providers hand back the same
    // repository or navigator.
    return newInstance(userRepositoryProvider.get(), navigatorProvider.get());
  }

  public static EditEmailViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<ProfileNavigator> navigatorProvider) {
    return new EditEmailViewModel_Factory(userRepositoryProvider, navigatorProvider);
  }

  public static EditEmailViewModel newInstance(UserRepository userRepository,
      ProfileNavigator navigator) {
    return new EditEmailViewModel(userRepository, navigator);
  }
}
