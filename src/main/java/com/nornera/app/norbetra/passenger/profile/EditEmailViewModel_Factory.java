/*
 * Supplies EditEmailViewModel instances built from a user management API, a server callback
 * service, the current Passenger, Analytics and an EmailValidator. create() keeps the five
 * providers, and get() resolves each one per call and passes them in constructor order to
 * newInstance. No value is cached here, so each view model gets what the providers return at the
 * moment it is built.
 */
package com.nornera.app.norbetra.passenger.profile;

import com.nornera.api2.taxi.UserManagementApi;
import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.model.Passenger;
import com.nornera.app.norbetra.passenger.util.EmailValidator;
import com.norbetra.android.core.server.v3.ServerCallbackService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditEmailViewModel_Factory implements Factory<EditEmailViewModel> {
  private final Provider<UserManagementApi> userManagementApiProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  /**
   * Resolved on each get(), so a view model built later receives whatever Passenger the binding
   * provides at that time. It is the same object only if the binding is scoped.
   */
  private final Provider<Passenger> passengerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  public EditEmailViewModel_Factory(Provider<UserManagementApi> userManagementApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<Passenger> passengerProvider, Provider<Analytics> analyticsProvider,
      Provider<EmailValidator> emailValidatorProvider) {
    this.userManagementApiProvider = userManagementApiProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
    this.passengerProvider = passengerProvider;
    this.analyticsProvider = analyticsProvider;
    this.emailValidatorProvider = emailValidatorProvider;
  }

  @Override
  public EditEmailViewModel get() {
    return newInstance(userManagementApiProvider.get(), serverCallbackServiceProvider.get(), passengerProvider.get(), analyticsProvider.get(), emailValidatorProvider.get());
  }

  public static EditEmailViewModel_Factory create(
      Provider<UserManagementApi> userManagementApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<Passenger> passengerProvider, Provider<Analytics> analyticsProvider,
      Provider<EmailValidator> emailValidatorProvider) {
    return new EditEmailViewModel_Factory(userManagementApiProvider, serverCallbackServiceProvider, passengerProvider, analyticsProvider, emailValidatorProvider);
  }

  /**
   * Parameter order must match the EditEmailViewModel constructor; all five types differ, so a
   * reordering fails to compile.
   */
  public static EditEmailViewModel newInstance(UserManagementApi userManagementApi,
      ServerCallbackService serverCallbackService, Passenger passenger, Analytics analytics,
      EmailValidator emailValidator) {
    return new EditEmailViewModel(userManagementApi, serverCallbackService, passenger, analytics, emailValidator);
  }
}
