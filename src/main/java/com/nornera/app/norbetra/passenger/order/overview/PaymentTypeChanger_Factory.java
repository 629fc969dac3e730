/*
 * Creates PaymentTypeChanger objects from a user management API, the Passenger, the passenger
 * state and a server callback service. The four providers are held unresolved and are pulled one
 * each time get() is called, in constructor order. newInstance accepts the four values directly.
 */
package com.nornera.app.norbetra.passenger.order.overview;

import com.nornera.api2.taxi.UserManagementApi;
import com.norbetra.android.core.server.v3.ServerCallbackService;
import com.nornera.app.norbetra.passenger.model.AndPassengerState;
import com.nornera.app.norbetra.passenger.model.Passenger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentTypeChanger_Factory implements Factory<PaymentTypeChanger> {
  /**
   * The m prefix on these provider fields mirrors the PaymentTypeChanger constructor's parameter
   * names, as the matching names in newInstance show.
   */
  private final Provider<UserManagementApi> mUserManagementApiProvider;

  private final Provider<Passenger> mPassengerProvider;

  private final Provider<AndPassengerState> mPassengerStateProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  /**
   * Only stores the providers, so constructing the factory has no side effects on the API or
   * passenger state.
   */
  public PaymentTypeChanger_Factory(
      Provider<UserManagementApi> mUserManagementApiProvider,
      Provider<Passenger> mPassengerProvider,
      Provider<AndPassengerState> mPassengerStateProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider) {
    this.mUserManagementApiProvider = mUserManagementApiProvider;
    this.mPassengerProvider = mPassengerProvider;
    this.mPassengerStateProvider = mPassengerStateProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
  }

  @Override
  public PaymentTypeChanger get() {
    // Each call builds a new PaymentTypeChanger. Whether two changers share the same Passenger or
    // passenger state object depends on those providers' scoping.
    return new PaymentTypeChanger(
        mUserManagementApiProvider.get(),
        mPassengerProvider.get(),
        mPassengerStateProvider.get(),
        serverCallbackServiceProvider.get());
  }

  public static PaymentTypeChanger_Factory create(
      Provider<UserManagementApi> mUserManagementApiProvider,
      Provider<Passenger> mPassengerProvider,
      Provider<AndPassengerState> mPassengerStateProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider) {
    // Wraps the four providers without resolving them; identical in effect to the public
    // constructor.
    return new PaymentTypeChanger_Factory(
        mUserManagementApiProvider,
        mPassengerProvider,
        mPassengerStateProvider,
        serverCallbackServiceProvider);
  }

  /** Proxies {@link PaymentTypeChanger#PaymentTypeChanger(UserManagementApi, Passenger, AndPassengerState, ServerCallbackService)}. */
  public static PaymentTypeChanger newInstance(
      UserManagementApi mUserManagementApi,
      Passenger mPassenger,
      AndPassengerState mPassengerState,
      ServerCallbackService serverCallbackService) {
    // Takes the four dependencies in the same order as get(); since all four types differ, a
    // misordered call does not compile.
    return new PaymentTypeChanger(
        mUserManagementApi, mPassenger, mPassengerState, serverCallbackService);
  }
}
