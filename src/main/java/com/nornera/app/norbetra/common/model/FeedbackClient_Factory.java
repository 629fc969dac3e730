/*
 * Dagger factory that builds a FeedbackClient from four dependencies: the feedback API, the user,
 * a version provider and the server callback service. The constructor stores one provider for
 * each. get() resolves all four anew on every call and passes them to newInstance, which calls the
 * FeedbackClient constructor directly. create() is a static form of the constructor, and
 * newInstance lets a caller pass ready instances without any providers.
 */
package com.nornera.app.norbetra.common.model;

import com.nornera.api2.taxi.FeedbackApi;
import com.norbetra.android.core.server.v3.ServerCallbackService;
import com.norbetra.android.core.app.VersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackClient_Factory implements Factory<FeedbackClient> {
  private final Provider<FeedbackApi> feedbackApiProvider;

  private final Provider<User> userProvider;

  private final Provider<VersionProvider> versionProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  public FeedbackClient_Factory(
      Provider<FeedbackApi> feedbackApiProvider,
      Provider<User> userProvider,
      Provider<VersionProvider> versionProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider) {
    this.feedbackApiProvider = feedbackApiProvider;
    this.userProvider = userProvider;
    this.versionProvider = versionProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
  }

  @Override
  public FeedbackClient get() {
    // Nothing is cached here, so two get() calls give two clients; whether they share dependencies
    // depends only on what each provider returns.
    return newInstance(
        feedbackApiProvider.get(),
        userProvider.get(),
        versionProvider.get(),
        serverCallbackServiceProvider.get());
  }

  public static FeedbackClient_Factory create(
      Provider<FeedbackApi> feedbackApiProvider,
      Provider<User> userProvider,
      Provider<VersionProvider> versionProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider) {
    return new FeedbackClient_Factory(
        feedbackApiProvider,
        userProvider,
        versionProvider,
        serverCallbackServiceProvider);
  }

  public static FeedbackClient newInstance(
      FeedbackApi feedbackApi,
      User user,
      VersionProvider versionProvider,
      ServerCallbackService serverCallbackService) {
    // Argument order must match the FeedbackClient constructor: API, user, version provider,
    // callback service.
    return new FeedbackClient(
        feedbackApi,
        user,
        versionProvider,
        serverCallbackService);
  }
}
