/*
 * Fills seven fields of a MainActivity after the activity object already exists, because Android
 * creates activities itself and they cannot take constructor arguments. injectMembers resolves
 * each provider once per call and writes the value through one static setter per field. The
 * setters are public, so a caller holding resolved values can set single fields without any
 * provider. Fields are assigned directly, so they must be visible from this package.
 */
package com.nornera.app.norbetra.passenger.statemachine;

import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.connectivity.NetworkStateObserver;
import com.norbetra.android.core.forced_update.ForcedUpdateHolder;
import com.norbetra.android.core.google_pay.GooglePayRepository;
import com.norbetra.android.core.time.ServerTime;
import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Injects a ViewModelFactory typed to MainActivityViewModel rather than the view model itself.
   */
  private final Provider<ViewModelFactory<MainActivityViewModel>> vmFactoryProvider;

  private final Provider<DeepLinksHandler> deepLinksHandlerProvider;

  private final Provider<GooglePayRepository> googlePayRepositoryProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<ForcedUpdateHolder> forcedUpdateHolderProvider;

  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  private final Provider<ProgressCounter> progressCounterProvider;

  /**
   * Keeps the providers unresolved; nothing is obtained until injectMembers runs, so one injector
   * can serve several activity instances.
   */
  public MainActivity_MembersInjector(
      Provider<ViewModelFactory<MainActivityViewModel>> vmFactoryProvider,
      Provider<DeepLinksHandler> deepLinksHandlerProvider,
      Provider<GooglePayRepository> googlePayRepositoryProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<ForcedUpdateHolder> forcedUpdateHolderProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<ProgressCounter> progressCounterProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.deepLinksHandlerProvider = deepLinksHandlerProvider;
    this.googlePayRepositoryProvider = googlePayRepositoryProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.forcedUpdateHolderProvider = forcedUpdateHolderProvider;
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.progressCounterProvider = progressCounterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ViewModelFactory<MainActivityViewModel>> vmFactoryProvider,
      Provider<DeepLinksHandler> deepLinksHandlerProvider,
      Provider<GooglePayRepository> googlePayRepositoryProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<ForcedUpdateHolder> forcedUpdateHolderProvider,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<ProgressCounter> progressCounterProvider) {
    return new MainActivity_MembersInjector(vmFactoryProvider, deepLinksHandlerProvider, googlePayRepositoryProvider, serverTimeProvider, forcedUpdateHolderProvider, networkStateObserverProvider, progressCounterProvider);
  }

  /**
   * Values are resolved and written one field at a time, vmFactory first and progressCounter last.
   * An exception from a later provider therefore leaves the earlier fields already set on the
   * activity.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Each get happens per injection, so a recreated activity receives values according to each
    // provider's scoping.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectDeepLinksHandler(instance, deepLinksHandlerProvider.get());
    injectGooglePayRepository(instance, googlePayRepositoryProvider.get());
    injectServerTime(instance, serverTimeProvider.get());
    injectForcedUpdateHolder(instance, forcedUpdateHolderProvider.get());
    injectNetworkStateObserver(instance, networkStateObserverProvider.get());
    injectProgressCounter(instance, progressCounterProvider.get());
  }

  /**
   * Each static setter writes exactly one field and does nothing else; passing null stores null.
   */
  public static void injectVmFactory(MainActivity instance,
      ViewModelFactory<MainActivityViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectDeepLinksHandler(MainActivity instance, DeepLinksHandler deepLinksHandler) {
    instance.deepLinksHandler = deepLinksHandler;
  }

  public static void injectGooglePayRepository(MainActivity instance,
      GooglePayRepository googlePayRepository) {
    instance.googlePayRepository = googlePayRepository;
  }

  public static void injectServerTime(MainActivity instance, ServerTime serverTime) {
    instance.serverTime = serverTime;
  }

  public static void injectForcedUpdateHolder(MainActivity instance,
      ForcedUpdateHolder forcedUpdateHolder) {
    instance.forcedUpdateHolder = forcedUpdateHolder;
  }

  public static void injectNetworkStateObserver(MainActivity instance,
      NetworkStateObserver networkStateObserver) {
    instance.networkStateObserver = networkStateObserver;
  }

  public static void injectProgressCounter(MainActivity instance,
      ProgressCounter progressCounter) {
    instance.progressCounter = progressCounter;
  }
}
