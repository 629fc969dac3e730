/*
 * Builds CustomWebViewViewModel objects from a User and a LocaleProvider. On each get it takes
 * both from their providers and passes them to the constructor through newInstance.
 */
package com.nornera.app.norbetra.passenger.webview;

import com.nornera.app.norbetra.common.model.User;
import com.norbetra.android.core.LocaleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomWebViewViewModel_Factory implements Factory<CustomWebViewViewModel> {
  private final Provider<User> userProvider;

  private final Provider<LocaleProvider> localeProvider;

  public CustomWebViewViewModel_Factory(Provider<User> userProvider,
      Provider<LocaleProvider> localeProvider) {
    this.userProvider = userProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public CustomWebViewViewModel get() {
    return newInstance(userProvider.get(), localeProvider.get());
  }

  public static CustomWebViewViewModel_Factory create(Provider<User> userProvider,
      Provider<LocaleProvider> localeProvider) {
    return new CustomWebViewViewModel_Factory(userProvider, localeProvider);
  }

  /**
   * Callers that already hold a User and a LocaleProvider can use this without providers, since it
   * only forwards them to the constructor.
   */
  public static CustomWebViewViewModel newInstance(User user, LocaleProvider localeProvider) {
    return new CustomWebViewViewModel(user, localeProvider);
  }
}
