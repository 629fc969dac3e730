/*
 * Builds SplashRepository objects whose CoroutineScope is known only at call time, combining it
 * with eleven collaborators from the dependency graph. The constructor stores one Provider per
 * dependency and resolves none of them. get(scope) resolves all eleven on each call and passes
 * them, scope first, to newInstance, which calls the SplashRepository constructor in that same
 * order. This class implements no Dagger interface itself; SplashRepository_Factory_Impl wraps it
 * to expose the SplashRepository.Factory contract.
 */
package com.nornera.app.norbetra.passenger.splash;

import android.content.Context;

import com.nornera.app.norbetra.passenger.model.PassengerStateRepository;
import com.nornera.app.norbetra.passenger.server.appinit.InitClient;
import com.nornera.app.norbetra.passenger.server.appinit.PassengerInitClient;
import com.nornera.app.norbetra.passenger.statemachine.MainStateRepository;
import com.nornera.app.norbetra.passenger.util.FunnelLogger;
import com.norbetra.android.core.ShortcutIdHolder;
import com.norbetra.android.core.activity.AppVisibilityUseCase;
import com.norbetra.android.core.time.ServerTime;
import com.norbetra.android.core.user.UserRepository;
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds providers rather than resolved values, so nothing is looked up until get(scope) runs.
 */
public final class SplashRepository_Factory {
  private final Provider<MainStateRepository> mainStateRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<InitClient> initClientProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ShortcutIdHolder> shortcutIdHolderProvider;

  private final Provider<PassengerInitClient> passengerInitClientProvider;

  private final Provider<PassengerStateRepository> passengerStateRepositoryProvider;

  private final Provider<DynamicShortcutsHelper> shortcutsHelperProvider;

  private final Provider<FunnelLogger> funnelLoggerProvider;

  private final Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider;

  /**
   * Only stores the eleven providers and checks none of them. A null provider is accepted here and
   * fails with a NullPointerException only when get dereferences it.
   */
  public SplashRepository_Factory(Provider<MainStateRepository> mainStateRepositoryProvider,
      Provider<Context> contextProvider, Provider<InitClient> initClientProvider,
      Provider<ServerTime> serverTimeProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ShortcutIdHolder> shortcutIdHolderProvider,
      Provider<PassengerInitClient> passengerInitClientProvider,
      Provider<PassengerStateRepository> passengerStateRepositoryProvider,
      Provider<DynamicShortcutsHelper> shortcutsHelperProvider,
      Provider<FunnelLogger> funnelLoggerProvider,
      Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider) {
    this.mainStateRepositoryProvider = mainStateRepositoryProvider;
    this.contextProvider = contextProvider;
    this.initClientProvider = initClientProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.shortcutIdHolderProvider = shortcutIdHolderProvider;
    this.passengerInitClientProvider = passengerInitClientProvider;
    this.passengerStateRepositoryProvider = passengerStateRepositoryProvider;
    this.shortcutsHelperProvider = shortcutsHelperProvider;
    this.funnelLoggerProvider = funnelLoggerProvider;
    this.appVisibilityUseCaseProvider = appVisibilityUseCaseProvider;
  }

  /**
   * Each call resolves every provider again and calls new, so two calls return two distinct
   * repositories. The scope is the only argument not taken from the graph.
   */
  public SplashRepository get(CoroutineScope scope) {
    // Java evaluates these arguments left to right, so providers are resolved in field order,
    // starting with mainStateRepositoryProvider. A provider that throws aborts the call before any
    // repository exists.
    return newInstance(scope, mainStateRepositoryProvider.get(), contextProvider.get(), initClientProvider.get(), serverTimeProvider.get(), userRepositoryProvider.get(), shortcutIdHolderProvider.get(), passengerInitClientProvider.get(), passengerStateRepositoryProvider.get(), shortcutsHelperProvider.get(), funnelLoggerProvider.get(), appVisibilityUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor, with identical parameter order and no extra logic.
   */
  public static SplashRepository_Factory create(
      Provider<MainStateRepository> mainStateRepositoryProvider,
      Provider<Context> contextProvider, Provider<InitClient> initClientProvider,
      Provider<ServerTime> serverTimeProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<ShortcutIdHolder> shortcutIdHolderProvider,
      Provider<PassengerInitClient> passengerInitClientProvider,
      Provider<PassengerStateRepository> passengerStateRepositoryProvider,
      Provider<DynamicShortcutsHelper> shortcutsHelperProvider,
      Provider<FunnelLogger> funnelLoggerProvider,
      Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider) {
    return new SplashRepository_Factory(mainStateRepositoryProvider, contextProvider, initClientProvider, serverTimeProvider, userRepositoryProvider, shortcutIdHolderProvider, passengerInitClientProvider, passengerStateRepositoryProvider, shortcutsHelperProvider, funnelLoggerProvider, appVisibilityUseCaseProvider);
  }

  /**
   * Builds a repository from values that are already resolved, bypassing the providers entirely.
   * The parameter order, scope first, mirrors the SplashRepository constructor one to one, so a
   * change there needs the same change here and in get.
   */
  public static SplashRepository newInstance(CoroutineScope scope,
      MainStateRepository mainStateRepository, Context context, InitClient initClient,
      ServerTime serverTime, UserRepository userRepository, ShortcutIdHolder shortcutIdHolder,
      PassengerInitClient passengerInitClient, PassengerStateRepository passengerStateRepository,
      DynamicShortcutsHelper shortcutsHelper, FunnelLogger funnelLogger,
      AppVisibilityUseCase appVisibilityUseCase) {
    return new SplashRepository(scope, mainStateRepository, context, initClient, serverTime, userRepository, shortcutIdHolder, passengerInitClient, passengerStateRepository, shortcutsHelper, funnelLogger, appVisibilityUseCase);
  }
}
