/*
 * Supplies EditNameViewModel instances built from a user management API, a server callback
 * service, the current Passenger, Analytics and a FullNameValidator. create() only stores the five
 * providers. get() resolves every one of them per call and passes them in constructor order to
 * newInstance, and nothing is cached between calls, so each new view model sees the values the
 * providers give at that moment.
 */
package com.nornera.app.norbetra.passenger.profile;

import com.nornera.api2.taxi.UserManagementApi;
import com.nornera.app.norbetra.passenger.Analytics;
import com.nornera.app.norbetra.passenger.model.Passenger;
import com.nornera.app.norbetra.passenger.util.FullNameValidator;
import com.norbetra.android.core.server.v3.ServerCallbackService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditNameViewModel_Factory implements Factory<EditNameViewModel> {
  private final Provider<UserManagementApi> userManagementApiProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  private final Provider<Passenger> passengerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The validator is a provider like the rest, so a fresh or shared validator reaches each view
   * model depending only on how its binding is scoped.
   */
  private final Provider<FullNameValidator> nameValidatorProvider;

  public EditNameViewModel_Factory(Provider<UserManagementApi> userManagementApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<Passenger> passengerProvider, Provider<Analytics> analyticsProvider,
      Provider<FullNameValidator> nameValidatorProvider) {
    this.userManagementApiProvider = userManagementApiProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
    this.passengerProvider = passengerProvider;
    this.analyticsProvider = analyticsProvider;
    this.nameValidatorProvider = nameValidatorProvider;
  }

  @Override
  public EditNameViewModel get() {
    return newInstance(userManagementApiProvider.get(), serverCallbackServiceProvider.get(), passengerProvider.get(), analyticsProvider.get(), nameValidatorProvider.get());
  }

  public static EditNameViewModel_Factory create(
      Provider<UserManagementApi> userManagementApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<Passenger> passengerProvider, Provider<Analytics> analyticsProvider,
      Provider<FullNameValidator> nameValidatorProvider) {
    return new EditNameViewModel_Factory(userManagementApiProvider, serverCallbackServiceProvider, passengerProvider, analyticsProvider, nameValidatorProvider);
  }

  /**
   * Parameter order must match the EditNameViewModel constructor; the five types all differ, so
   * swapping two of them fails to compile.
   */
  public static EditNameViewModel newInstance(UserManagementApi userManagementApi,
      ServerCallbackService serverCallbackService, Passenger passenger, Analytics analytics,
      FullNameValidator nameValidator) {
    return new EditNameViewModel(userManagementApi, serverCallbackService, passenger, analytics, nameValidator);
  }
}
