/*
 * Creates HelpViewModel instances for Dagger from a UserRepository provider and a
 * WorkingHoursRepository provider. get reads both providers on every call and forwards the values
 * to newInstance, so each call constructs a new view model object.
 */
package com.nornera.app.norbetra.passenger.feedback;

import com.norbetra.android.core.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * WorkingHoursRepository is declared in this package, and WorkingHoursRepository_Factory can
   * build it from the help API client and the ApiProcessor.
   */
  private final Provider<WorkingHoursRepository> workingHoursRepositoryProvider;

  public HelpViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<WorkingHoursRepository> workingHoursRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.workingHoursRepositoryProvider = workingHoursRepositoryProvider;
  }

  @Override
  public HelpViewModel get() {
    return newInstance(userRepositoryProvider.get(), workingHoursRepositoryProvider.get());
  }

  public static HelpViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<WorkingHoursRepository> workingHoursRepositoryProvider) {
    return new HelpViewModel_Factory(userRepositoryProvider, workingHoursRepositoryProvider);
  }

  /**
   * Static, so both repositories can be passed in directly without wrapping them in providers.
   */
  public static HelpViewModel newInstance(UserRepository userRepository,
      WorkingHoursRepository workingHoursRepository) {
    return new HelpViewModel(userRepository, workingHoursRepository);
  }
}
