/*
 * Sets the five dependency fields of a LoginFragment that already exists, instead of passing them
 * to a constructor. injectMembers() resolves each provider once and writes each result through its
 * own static setter, in a fixed order. The static setters can also be called alone with values
 * already at hand. Each one assigns the field directly, so those fields cannot be private in
 * LoginFragment.
 */
package com.nornera.app.norbetra.passenger.login;

import com.nornera.app.norbetra.passenger.view.ErrorDialogHelper;
import com.norbetra.android.core.connectivity.ConnectionStateProvider;
import com.norbetra.android.core.server.v3.ServerErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginClient> loginClientProvider;

  private final Provider<ErrorDialogHelper> errorDialogHelperProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private final Provider<ConnectionStateProvider> connectionStateProvider;

  private final Provider<LoginViewModel.Factory> vmFactoryProvider;

  public LoginFragment_MembersInjector(Provider<LoginClient> loginClientProvider,
      Provider<ErrorDialogHelper> errorDialogHelperProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ConnectionStateProvider> connectionStateProvider,
      Provider<LoginViewModel.Factory> vmFactoryProvider) {
    this.loginClientProvider = loginClientProvider;
    this.errorDialogHelperProvider = errorDialogHelperProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.connectionStateProvider = connectionStateProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<LoginClient> loginClientProvider,
      Provider<ErrorDialogHelper> errorDialogHelperProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ConnectionStateProvider> connectionStateProvider,
      Provider<LoginViewModel.Factory> vmFactoryProvider) {
    return new LoginFragment_MembersInjector(loginClientProvider, errorDialogHelperProvider, serverErrorHandlerProvider, connectionStateProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The fields are written one after another. If a provider throws partway through, the fields
    // set earlier stay set and the later ones are left as they were.
    injectLoginClient(instance, loginClientProvider.get());
    injectErrorDialogHelper(instance, errorDialogHelperProvider.get());
    injectServerErrorHandler(instance, serverErrorHandlerProvider.get());
    injectConnectionStateProvider(instance, connectionStateProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  public static void injectLoginClient(LoginFragment instance, LoginClient loginClient) {
    instance.loginClient = loginClient;
  }

  public static void injectErrorDialogHelper(LoginFragment instance,
      ErrorDialogHelper errorDialogHelper) {
    instance.errorDialogHelper = errorDialogHelper;
  }

  public static void injectServerErrorHandler(LoginFragment instance,
      ServerErrorHandler serverErrorHandler) {
    instance.serverErrorHandler = serverErrorHandler;
  }

  public static void injectConnectionStateProvider(LoginFragment instance,
      ConnectionStateProvider connectionStateProvider) {
    instance.connectionStateProvider = connectionStateProvider;
  }

  /**
   * Only the factory is stored here. The LoginViewModel itself is built later, when something
   * calls the factory's create method with a SavedStateHandle.
   */
  public static void injectVmFactory(LoginFragment instance, LoginViewModel.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
