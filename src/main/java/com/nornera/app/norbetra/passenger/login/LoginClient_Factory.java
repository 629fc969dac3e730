/*
 * Builds LoginClient objects for Dagger. The factory holds one Provider for each constructor
 * dependency and looks them up only when get() runs. create() wraps a set of providers in a new
 * factory. get() asks every provider for its current value and passes the results to
 * newInstance(), which calls the LoginClient constructor. The factory never keeps a LoginClient,
 * so each dependency's Provider decides whether repeated get() calls share a dependency.
 */
package com.nornera.app.norbetra.passenger.login;

import android.content.Context;

import com.nornera.api2.taxi.SignupApi;
import com.nornera.app.norbetra.passenger.Analytics;
import com.norbetra.android.core.passenger.PassengerStateRepository;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.norbetra.android.core.api.CustomLoginApi;
import com.norbetra.android.core.preferences.BootstrapRepository;
import com.norbetra.android.core.server.v3.ServerCallbackService;
import com.norbetra.android.core.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginClient_Factory implements Factory<LoginClient> {
  /**
   * The fields hold providers, not values, so every dependency is looked up again on each get()
   * call rather than once at construction.
   */
  private final Provider<SignupApi> signupApiProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PassengerStateRepository> passengerStateRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  private final Provider<ObjectMapper> jacksonProvider;

  private final Provider<CustomLoginApi> customLoginApiProvider;

  public LoginClient_Factory(Provider<SignupApi> signupApiProvider,
      Provider<Analytics> analyticsProvider, Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PassengerStateRepository> passengerStateRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<ObjectMapper> jacksonProvider, Provider<CustomLoginApi> customLoginApiProvider) {
    this.signupApiProvider = signupApiProvider;
    this.analyticsProvider = analyticsProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.passengerStateRepositoryProvider = passengerStateRepositoryProvider;
    this.contextProvider = contextProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
    this.jacksonProvider = jacksonProvider;
    this.customLoginApiProvider = customLoginApiProvider;
  }

  @Override
  public LoginClient get() {
    // Each call resolves all nine providers again and constructs a new LoginClient; this factory
    // caches nothing. The argument order must match the parameter order of newInstance().
    return newInstance(signupApiProvider.get(), analyticsProvider.get(), bootstrapRepositoryProvider.get(), userRepositoryProvider.get(), passengerStateRepositoryProvider.get(), contextProvider.get(), serverCallbackServiceProvider.get(), jacksonProvider.get(), customLoginApiProvider.get());
  }

  public static LoginClient_Factory create(Provider<SignupApi> signupApiProvider,
      Provider<Analytics> analyticsProvider, Provider<BootstrapRepository> bootstrapRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PassengerStateRepository> passengerStateRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<ObjectMapper> jacksonProvider, Provider<CustomLoginApi> customLoginApiProvider) {
    // This has the same effect as the public constructor and adds no checks. A null provider
    // passed here goes unnoticed until get() calls get() on it.
    return new LoginClient_Factory(signupApiProvider, analyticsProvider, bootstrapRepositoryProvider, userRepositoryProvider, passengerStateRepositoryProvider, contextProvider, serverCallbackServiceProvider, jacksonProvider, customLoginApiProvider);
  }

  /**
   * This builds a LoginClient from values the caller already holds, without any provider lookup.
   * Each argument goes straight to the constructor in the same position.
   */
  public static LoginClient newInstance(SignupApi signupApi, Analytics analytics,
      BootstrapRepository bootstrapRepository, UserRepository userRepository,
      PassengerStateRepository passengerStateRepository, Context context,
      ServerCallbackService serverCallbackService, ObjectMapper jackson,
      CustomLoginApi customLoginApi) {
    return new LoginClient(signupApi, analytics, bootstrapRepository, userRepository, passengerStateRepository, context, serverCallbackService, jackson, customLoginApi);
  }
}
