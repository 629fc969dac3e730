/*
 * Supplies an AppStateNotificationController that PassengerModule builds from an Android Context,
 * a PasNotificator and a CoroutineScope. get fetches the three values from their providers in that
 * order on every call and hands them to the static method, which forwards them to the module and
 * rejects a null result. The scope passed in is whatever coroutineScopeProvider yields; this
 * factory does not choose it.
 */
package com.nornera.app.norbetra.passenger.injection;

import android.content.Context;

import com.norbetra.android.core.PasNotificator;
import com.norbetra.android.core.notification.AppStateNotificationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PassengerModule_ProvideAppStateNotificationControllerFactory implements Factory<AppStateNotificationController> {
  private final Provider<Context> contextProvider;

  private final Provider<PasNotificator> pasNotificatorProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public PassengerModule_ProvideAppStateNotificationControllerFactory(
      Provider<Context> contextProvider, Provider<PasNotificator> pasNotificatorProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.pasNotificatorProvider = pasNotificatorProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AppStateNotificationController get() {
    // Nothing is cached here: every get asks all three providers again and calls the module again,
    // unless the graph wraps this factory in a scoping provider.
    return provideAppStateNotificationController(contextProvider.get(), pasNotificatorProvider.get(), coroutineScopeProvider.get());
  }

  public static PassengerModule_ProvideAppStateNotificationControllerFactory create(
      Provider<Context> contextProvider, Provider<PasNotificator> pasNotificatorProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new PassengerModule_ProvideAppStateNotificationControllerFactory(contextProvider, pasNotificatorProvider, coroutineScopeProvider);
  }

  public static AppStateNotificationController provideAppStateNotificationController(
      Context context, PasNotificator pasNotificator, CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.provideAppStateNotificationController(context, pasNotificator, coroutineScope));
  }
}
