/*
 * Supplies PhotoUploader objects to Dagger from eight providers, one of which yields a
 * PassengerStateMachine. The constructor and create() only keep the providers. get() resolves all
 * eight in declaration order and passes the values to newInstance(), which invokes the
 * PhotoUploader constructor, so every call yields a new uploader. Any sharing of the state
 * machine, coroutine scope or passenger between uploaders comes from how those providers are
 * bound, not from this class.
 */
package com.nornera.app.norbetra.passenger.util;

import android.content.Context;

import com.norbetra.android.core.preferences.PassengerPreferencer;
import com.nornera.app.norbetra.passenger.model.Passenger;
import com.nornera.app.norbetra.passenger.statemachine.PassengerStateMachine;
import com.norbetra.android.core.PermissionProvider;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.UserProfileControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PhotoUploader_Factory implements Factory<PhotoUploader> {
  private final Provider<PassengerStateMachine> passengerStateMachineProvider;

  private final Provider<PassengerPreferencer> preferencerProvider;

  /**
   * Holds a Provider of PermissionProvider, so get() unwraps it with one get() call before passing
   * the PermissionProvider instance on.
   */
  private final Provider<PermissionProvider> permissionProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<Passenger> passengerProvider;

  private final Provider<UserProfileControllerApi> userProfileControllerApiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  /**
   * Keeps references only; no provider is invoked here, so building the factory costs nothing, and
   * a null provider fails later, in get().
   */
  public PhotoUploader_Factory(Provider<PassengerStateMachine> passengerStateMachineProvider,
      Provider<PassengerPreferencer> preferencerProvider,
      Provider<PermissionProvider> permissionProvider, Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Passenger> passengerProvider,
      Provider<UserProfileControllerApi> userProfileControllerApiProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    this.passengerStateMachineProvider = passengerStateMachineProvider;
    this.preferencerProvider = preferencerProvider;
    this.permissionProvider = permissionProvider;
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.passengerProvider = passengerProvider;
    this.userProfileControllerApiProvider = userProfileControllerApiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
  }

  @Override
  public PhotoUploader get() {
    // Argument order follows newInstance(): state machine, preferencer, permission provider,
    // context, scope, passenger, profile API, API processor; every provider, including the Context
    // and CoroutineScope ones, is asked again on each call.
    return newInstance(passengerStateMachineProvider.get(), preferencerProvider.get(), permissionProvider.get(), contextProvider.get(), coroutineScopeProvider.get(), passengerProvider.get(), userProfileControllerApiProvider.get(), apiProcessorProvider.get());
  }

  /**
   * Static wrapper over the constructor with no caching; each call yields a separate factory.
   */
  public static PhotoUploader_Factory create(
      Provider<PassengerStateMachine> passengerStateMachineProvider,
      Provider<PassengerPreferencer> preferencerProvider,
      Provider<PermissionProvider> permissionProvider, Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Passenger> passengerProvider,
      Provider<UserProfileControllerApi> userProfileControllerApiProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    return new PhotoUploader_Factory(passengerStateMachineProvider, preferencerProvider, permissionProvider, contextProvider, coroutineScopeProvider, passengerProvider, userProfileControllerApiProvider, apiProcessorProvider);
  }

  /**
   * Bypasses the providers entirely; callers supply already-built values and receive a new
   * PhotoUploader.
   */
  public static PhotoUploader newInstance(PassengerStateMachine passengerStateMachine,
      PassengerPreferencer preferencer, PermissionProvider permissionProvider, Context context,
      CoroutineScope coroutineScope, Passenger passenger,
      UserProfileControllerApi userProfileControllerApi, ApiProcessor apiProcessor) {
    return new PhotoUploader(passengerStateMachine, preferencer, permissionProvider, context, coroutineScope, passenger, userProfileControllerApi, apiProcessor);
  }
}
