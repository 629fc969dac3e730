/*
 * Builds OngoingRideNotificationHelper objects for Dagger from an app-state notification
 * controller, an Android Context, a server time source and the ongoing-ride repository. The four
 * providers are captured at construction and queried only inside get(). Each call therefore makes
 * a new helper from whatever the providers return at that moment. The create method takes
 * providers, and newInstance takes ready values.
 */
package com.norbetra.android.pas.ride.push;

import android.content.Context;

import com.norbetra.android.core.notification.AppStateNotificationController;
import com.norbetra.android.core.time.ServerTime;
import com.norbetra.android.pas.ride.OngoingRideRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OngoingRideNotificationHelper_Factory implements Factory<OngoingRideNotificationHelper> {
  private final Provider<AppStateNotificationController> notificationControllerProvider;

  /**
   * Whatever Context binding is supplied is passed through unchanged; the factory does not choose
   * which kind of context the helper receives.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<OngoingRideRepository> rideRepositoryProvider;

  public OngoingRideNotificationHelper_Factory(
      Provider<AppStateNotificationController> notificationControllerProvider,
      Provider<Context> contextProvider, Provider<ServerTime> serverTimeProvider,
      Provider<OngoingRideRepository> rideRepositoryProvider) {
    this.notificationControllerProvider = notificationControllerProvider;
    this.contextProvider = contextProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.rideRepositoryProvider = rideRepositoryProvider;
  }

  /**
   * Queries the providers in the order controller, context, server time, repository, which matches
   * newInstance's parameters. The factory keeps no instance between calls.
   */
  @Override
  public OngoingRideNotificationHelper get() {
    return newInstance(notificationControllerProvider.get(), contextProvider.get(), serverTimeProvider.get(), rideRepositoryProvider.get());
  }

  public static OngoingRideNotificationHelper_Factory create(
      Provider<AppStateNotificationController> notificationControllerProvider,
      Provider<Context> contextProvider, Provider<ServerTime> serverTimeProvider,
      Provider<OngoingRideRepository> rideRepositoryProvider) {
    return new OngoingRideNotificationHelper_Factory(notificationControllerProvider, contextProvider, serverTimeProvider, rideRepositoryProvider);
  }

  public static OngoingRideNotificationHelper newInstance(
      AppStateNotificationController notificationController, Context context,
      ServerTime serverTime, OngoingRideRepository rideRepository) {
    return new OngoingRideNotificationHelper(notificationController, context, serverTime, rideRepository);
  }
}
