/*
 * Builds LoginActivityViewModel objects whose SavedStateHandle is passed in by the caller at
 * creation time, while the other six dependencies come from providers. It implements no Factory
 * interface; LoginActivityViewModel_Factory_Impl wraps it and forwards create(handle) to
 * get(handle). The providers are stored at construction and only read when get() runs, so one
 * factory instance can build many view models, each with its own handle.
 */
package com.nornera.app.norbetra.passenger.login;

import androidx.lifecycle.SavedStateHandle;

import com.nornera.app.norbetra.passenger.model.AndPassengerState;
import com.nornera.app.norbetra.passenger.model.Passenger;
import com.norbetra.android.core.PermissionProvider;
import com.norbetra.android.core.preferences.BootstrapRepository;
import com.norbetra.android.core.time.ServerTime;

import dagger.internal.Provider;

public final class LoginActivityViewModel_Factory {
  private final Provider<AndPassengerState> passengerStateProvider;

  private final Provider<Passenger> passengerProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<ServerTime> timeServiceProvider;

  private final Provider<FinishLoginUseCase> finishLoginUseCaseProvider;

  private final Provider<PermissionProvider> permissionProvider;

  public LoginActivityViewModel_Factory(Provider<AndPassengerState> passengerStateProvider,
      Provider<Passenger> passengerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<ServerTime> timeServiceProvider,
      Provider<FinishLoginUseCase> finishLoginUseCaseProvider,
      Provider<PermissionProvider> permissionProvider) {
    this.passengerStateProvider = passengerStateProvider;
    this.passengerProvider = passengerProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.timeServiceProvider = timeServiceProvider;
    this.finishLoginUseCaseProvider = finishLoginUseCaseProvider;
    this.permissionProvider = permissionProvider;
  }

  /**
   * The handle is passed through unchanged, and the six providers are each resolved on this call
   * in constructor order. A provider that throws stops creation before any view model exists.
   */
  public LoginActivityViewModel get(SavedStateHandle handle) {
    return newInstance(handle, passengerStateProvider.get(), passengerProvider.get(), bootstrapRepositoryProvider.get(), timeServiceProvider.get(), finishLoginUseCaseProvider.get(), permissionProvider.get());
  }

  public static LoginActivityViewModel_Factory create(
      Provider<AndPassengerState> passengerStateProvider, Provider<Passenger> passengerProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<ServerTime> timeServiceProvider,
      Provider<FinishLoginUseCase> finishLoginUseCaseProvider,
      Provider<PermissionProvider> permissionProvider) {
    return new LoginActivityViewModel_Factory(passengerStateProvider, passengerProvider, bootstrapRepositoryProvider, timeServiceProvider, finishLoginUseCaseProvider, permissionProvider);
  }

  /**
   * Argument order must match the LoginActivityViewModel constructor exactly. All seven parameter
   * types differ, so a reordering fails to compile rather than silently swapping values.
   */
  public static LoginActivityViewModel newInstance(SavedStateHandle handle,
      AndPassengerState passengerState, Passenger passenger,
      BootstrapRepository bootstrapRepository, ServerTime timeService,
      FinishLoginUseCase finishLoginUseCase, PermissionProvider permissionProvider) {
    return new LoginActivityViewModel(handle, passengerState, passenger, bootstrapRepository, timeService, finishLoginUseCase, permissionProvider);
  }
}
