/*
 * Builds PassengerStateMachine objects for Dagger's dependency graph from twelve injected
 * providers. The constructor and create() only store the providers. Nothing is resolved until
 * get() runs: it asks every provider for its current value, in declaration order, and hands the
 * twelve results to newInstance(). newInstance() calls the PassengerStateMachine constructor
 * directly, so each get() produces a fresh machine. Whether the dependencies themselves are shared
 * between machines depends on how each provider was bound. Callers that already hold every
 * dependency can call newInstance() and skip the providers.
 */
package com.nornera.app.norbetra.passenger.statemachine;

import android.content.Context;

import com.norbetra.android.core.passenger.PassengerStateRepository;
import com.nornera.app.norbetra.passenger.model.Passenger;
import com.nornera.app.norbetra.passenger.server.appinit.InitClient;
import com.nornera.app.norbetra.passenger.server.appinit.PassengerInitClient;
import com.nornera.app.norbetra.passenger.server.appinit.PassengerStateClientDeprecated;
import com.nornera.app.norbetra.passenger.util.FunnelLogger;
import com.norbetra.android.core.ShortcutIdHolder;
import com.norbetra.android.core.time.ServerTime;
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

/**
 * Implements Dagger's Factory contract, so the injector obtains a PassengerStateMachine from this
 * object by calling get().
 */
public final class PassengerStateMachine_Factory implements Factory<PassengerStateMachine> {
  /**
   * Each field keeps a provider rather than a resolved value, so dependencies are looked up at
   * get() time; building the factory stays cheap, and a dependency may be created after this
   * factory exists.
   */
  private final Provider<Passenger> passengerProvider;

  private final Provider<PassengerStateContext> passengerStateContextProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<PassengerInitClient> passengerInitClientProvider;

  private final Provider<DynamicShortcutsHelper> shortcutsHelperProvider;

  private final Provider<ShortcutIdHolder> shortcutIdHolderProvider;

  private final Provider<InitClient> initClientProvider;

  private final Provider<PassengerStateClientDeprecated> passengerStateClientProvider;

  private final Provider<FunnelLogger> funnelLoggerProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PassengerStateRepository> appStateRepositoryProvider;

  /**
   * Stores the providers without calling them or checking them for null; a null provider only
   * fails, with a NullPointerException, when get() dereferences it.
   */
  public PassengerStateMachine_Factory(Provider<Passenger> passengerProvider,
      Provider<PassengerStateContext> passengerStateContextProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<PassengerInitClient> passengerInitClientProvider,
      Provider<DynamicShortcutsHelper> shortcutsHelperProvider,
      Provider<ShortcutIdHolder> shortcutIdHolderProvider, Provider<InitClient> initClientProvider,
      Provider<PassengerStateClientDeprecated> passengerStateClientProvider,
      Provider<FunnelLogger> funnelLoggerProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<Context> contextProvider, Provider<PassengerStateRepository> appStateRepositoryProvider) {
    this.passengerProvider = passengerProvider;
    this.passengerStateContextProvider = passengerStateContextProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.passengerInitClientProvider = passengerInitClientProvider;
    this.shortcutsHelperProvider = shortcutsHelperProvider;
    this.shortcutIdHolderProvider = shortcutIdHolderProvider;
    this.initClientProvider = initClientProvider;
    this.passengerStateClientProvider = passengerStateClientProvider;
    this.funnelLoggerProvider = funnelLoggerProvider;
    this.httpClientProvider = httpClientProvider;
    this.contextProvider = contextProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
  }

  @Override
  public PassengerStateMachine get() {
    // Resolves the providers left to right in constructor-parameter order, so any provider with
    // side effects on first use runs in this sequence; the arguments are positional, so a change
    // to the PassengerStateMachine constructor's order must be mirrored here and in newInstance().
    return newInstance(passengerProvider.get(), passengerStateContextProvider.get(), serverTimeProvider.get(), passengerInitClientProvider.get(), shortcutsHelperProvider.get(), shortcutIdHolderProvider.get(), initClientProvider.get(), passengerStateClientProvider.get(), funnelLoggerProvider.get(), httpClientProvider.get(), contextProvider.get(), appStateRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor that adds no caching, so each call returns a distinct
   * factory over the same providers.
   */
  public static PassengerStateMachine_Factory create(Provider<Passenger> passengerProvider,
      Provider<PassengerStateContext> passengerStateContextProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<PassengerInitClient> passengerInitClientProvider,
      Provider<DynamicShortcutsHelper> shortcutsHelperProvider,
      Provider<ShortcutIdHolder> shortcutIdHolderProvider, Provider<InitClient> initClientProvider,
      Provider<PassengerStateClientDeprecated> passengerStateClientProvider,
      Provider<FunnelLogger> funnelLoggerProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<Context> contextProvider, Provider<PassengerStateRepository> appStateRepositoryProvider) {
    return new PassengerStateMachine_Factory(passengerProvider, passengerStateContextProvider, serverTimeProvider, passengerInitClientProvider, shortcutsHelperProvider, shortcutIdHolderProvider, initClientProvider, passengerStateClientProvider, funnelLoggerProvider, httpClientProvider, contextProvider, appStateRepositoryProvider);
  }

  /**
   * Direct construction path with no provider lookups; each call returns a new
   * PassengerStateMachine built from exactly the passed values, in the same positional order that
   * get() supplies.
   */
  public static PassengerStateMachine newInstance(Passenger passenger,
      PassengerStateContext passengerStateContext, ServerTime serverTime,
      PassengerInitClient passengerInitClient, DynamicShortcutsHelper shortcutsHelper,
      ShortcutIdHolder shortcutIdHolder, InitClient initClient,
      PassengerStateClientDeprecated passengerStateClient, FunnelLogger funnelLogger,
      OkHttpClient httpClient, Context context, PassengerStateRepository appStateRepository) {
    return new PassengerStateMachine(passenger, passengerStateContext, serverTime, passengerInitClient, shortcutsHelper, shortcutIdHolder, initClient, passengerStateClient, funnelLogger, httpClient, context, appStateRepository);
  }
}
