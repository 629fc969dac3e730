/*
 * Supplies BroadcastNotificatorHelper instances by taking the broadcast service, the app-state
 * notification controller, a coroutine scope and an Android Context from their providers and
 * passing them to the helper's constructor. create() wraps the four providers once, when the graph
 * is wired. get() resolves all four on every call, so each call yields a new helper unless a scope
 * around this factory caches it.
 */
package com.norbetra.android.pas.broadcast;

import android.content.Context;

import com.norbetra.android.core.notification.AppStateNotificationController;
import com.norbetra.android.pas.broadcast.data.BroadcastService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class BroadcastNotificatorHelper_Factory implements Factory<BroadcastNotificatorHelper> {
  private final Provider<BroadcastService> broadcastServiceProvider;

  private final Provider<AppStateNotificationController> notificationControllerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<Context> contextProvider;

  public BroadcastNotificatorHelper_Factory(Provider<BroadcastService> broadcastServiceProvider,
      Provider<AppStateNotificationController> notificationControllerProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Context> contextProvider) {
    this.broadcastServiceProvider = broadcastServiceProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BroadcastNotificatorHelper get() {
    // Arguments are evaluated left to right, so the service and everything it pulls in are built
    // before the controller, scope and context; if any provider throws, no helper is created.
    return newInstance(broadcastServiceProvider.get(), notificationControllerProvider.get(), coroutineScopeProvider.get(), contextProvider.get());
  }

  public static BroadcastNotificatorHelper_Factory create(
      Provider<BroadcastService> broadcastServiceProvider,
      Provider<AppStateNotificationController> notificationControllerProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Context> contextProvider) {
    return new BroadcastNotificatorHelper_Factory(broadcastServiceProvider, notificationControllerProvider, coroutineScopeProvider, contextProvider);
  }

  /**
   * Builds a helper from values already in hand, without going through any provider.
   */
  public static BroadcastNotificatorHelper newInstance(BroadcastService broadcastService,
      AppStateNotificationController notificationController, CoroutineScope coroutineScope,
      Context context) {
    return new BroadcastNotificatorHelper(broadcastService, notificationController, coroutineScope, context);
  }
}
