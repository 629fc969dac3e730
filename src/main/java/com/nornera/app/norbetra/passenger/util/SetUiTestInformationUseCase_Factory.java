/*
 * Builds SetUiTestInformationUseCase objects from an AppSettings provider and a UserRepository
 * provider. The get method resolves both and calls newInstance, which invokes the constructor, so
 * every call yields a new use case.
 */
package com.nornera.app.norbetra.passenger.util;

import com.norbetra.android.core.model.AppSettings;
import com.norbetra.android.core.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetUiTestInformationUseCase_Factory implements Factory<SetUiTestInformationUseCase> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SetUiTestInformationUseCase_Factory(Provider<AppSettings> appSettingsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SetUiTestInformationUseCase get() {
    // App settings are read before the user repository, matching the constructor's parameter
    // order.
    return newInstance(appSettingsProvider.get(), userRepositoryProvider.get());
  }

  public static SetUiTestInformationUseCase_Factory create(
      Provider<AppSettings> appSettingsProvider, Provider<UserRepository> userRepositoryProvider) {
    return new SetUiTestInformationUseCase_Factory(appSettingsProvider, userRepositoryProvider);
  }

  /**
   * Lets callers supply both dependencies directly, without providers.
   */
  public static SetUiTestInformationUseCase newInstance(AppSettings appSettings,
      UserRepository userRepository) {
    return new SetUiTestInformationUseCase(appSettings, userRepository);
  }
}
