/*
 * Supplies EditNameViewModel objects through Dagger's Factory contract. It has the same shape as
 * the email factory: each get() call resolves the user repository and the navigator and passes
 * them to newInstance. create() builds the factory from providers, and newInstance() builds the
 * view model from resolved values.
 */
package com.norbetra.android.pas.profile.screens.name;

import com.norbetra.android.core.user.UserRepository;
import com.norbetra.android.pas.profile.ProfileNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditNameViewModel_Factory implements Factory<EditNameViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ProfileNavigator> navigatorProvider;

  public EditNameViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ProfileNavigator> navigatorProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public EditNameViewModel get() {
    // The providers are resolved when the view model is requested, not when the factory is built.
    return newInstance(userRepositoryProvider.get(), navigatorProvider.get());
  }

  public static EditNameViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<ProfileNavigator> navigatorProvider) {
    return new EditNameViewModel_Factory(userRepositoryProvider, navigatorProvider);
  }

  public static EditNameViewModel newInstance(UserRepository userRepository,
      ProfileNavigator navigator) {
    return new EditNameViewModel(userRepository, navigator);
  }
}
