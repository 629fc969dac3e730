/*
 * Sets the userRepository field of an existing CustomWebViewFragment. injectMembers asks the held
 * Provider for a UserRepository on each call and passes it to injectUserRepository, which assigns
 * the field directly. The field must be reachable from this package, and the fragment has no
 * repository until injectMembers or injectUserRepository has run.
 */
package com.nornera.app.norbetra.passenger.webview;

import com.norbetra.android.core.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CustomWebViewFragment_MembersInjector implements MembersInjector<CustomWebViewFragment> {
  private final Provider<UserRepository> userRepositoryProvider;

  public CustomWebViewFragment_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<CustomWebViewFragment> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new CustomWebViewFragment_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(CustomWebViewFragment instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(CustomWebViewFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
