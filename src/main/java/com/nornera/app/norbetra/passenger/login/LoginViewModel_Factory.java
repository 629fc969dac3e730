/*
 * Creates LoginViewModel objects, which need a runtime SavedStateHandle as well as six injected
 * dependencies. Unlike the plain factories in this package, it does not implement Factory, and its
 * get() takes the handle as a parameter. get() resolves the six providers and forwards the handle
 * and those values to newInstance(). LoginViewModel_Factory_Impl wraps this class so that callers
 * can reach it through the LoginViewModel.Factory interface.
 */
package com.nornera.app.norbetra.passenger.login;

import androidx.lifecycle.SavedStateHandle;

import com.norbetra.android.core.passenger.PassengerStateRepository;
import com.norbetra.android.core.PermissionProvider;
import com.norbetra.android.core.preferences.BootstrapRepository;
import com.norbetra.android.core.time.ServerTime;
import com.norbetra.android.core.user.UserRepository;

import dagger.internal.Provider;

public final class LoginViewModel_Factory {
  private final Provider<PassengerStateRepository> passengerStateRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<ServerTime> timeServiceProvider;

  private final Provider<FinishLoginUseCase> finishLoginUseCaseProvider;

  private final Provider<PermissionProvider> permissionProvider;

  public LoginViewModel_Factory(
      Provider<PassengerStateRepository> passengerStateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<ServerTime> timeServiceProvider,
      Provider<FinishLoginUseCase> finishLoginUseCaseProvider,
      Provider<PermissionProvider> permissionProvider) {
    this.passengerStateRepositoryProvider = passengerStateRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.timeServiceProvider = timeServiceProvider;
    this.finishLoginUseCaseProvider = finishLoginUseCaseProvider;
    this.permissionProvider = permissionProvider;
  }

  /**
   * The caller supplies the handle, so each call can bind a new view model to different saved
   * state. The handle goes first, ahead of the provided values, to match the constructor's
   * parameter order.
   */
  public LoginViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, passengerStateRepositoryProvider.get(), userRepositoryProvider.get(), bootstrapRepositoryProvider.get(), timeServiceProvider.get(), finishLoginUseCaseProvider.get(), permissionProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<PassengerStateRepository> passengerStateRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<ServerTime> timeServiceProvider,
      Provider<FinishLoginUseCase> finishLoginUseCaseProvider,
      Provider<PermissionProvider> permissionProvider) {
    return new LoginViewModel_Factory(passengerStateRepositoryProvider, userRepositoryProvider, bootstrapRepositoryProvider, timeServiceProvider, finishLoginUseCaseProvider, permissionProvider);
  }

  /**
   * This calls the constructor directly and adds no checks, so any argument, a null
   * savedStateHandle included, reaches LoginViewModel unchanged.
   */
  public static LoginViewModel newInstance(SavedStateHandle savedStateHandle,
      PassengerStateRepository passengerStateRepository, UserRepository userRepository,
      BootstrapRepository bootstrapRepository, ServerTime timeService,
      FinishLoginUseCase finishLoginUseCase, PermissionProvider permissionProvider) {
    return new LoginViewModel(savedStateHandle, passengerStateRepository, userRepository, bootstrapRepository, timeService, finishLoginUseCase, permissionProvider);
  }
}
