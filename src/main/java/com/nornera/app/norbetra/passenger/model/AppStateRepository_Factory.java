/*
 * Supplies AppStateRepository instances from four dependencies: a StateControllerApi client, an
 * MqttStateHolder, a coroutine scope and a PasNotificator. create() just stores the providers.
 * get() resolves all four on each call and hands them to newInstance, which calls the repository
 * constructor in the same order.
 */
package com.nornera.app.norbetra.passenger.model;

import com.nornera.app.norbetra.passenger.statemachine.MqttStateHolder;
import com.norbetra.android.core.PasNotificator;
import com.norbetra.android.open_api.generated.apis.StateControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AppStateRepository_Factory implements Factory<AppStateRepository> {
  private final Provider<StateControllerApi> pasStateControllerApiProvider;

  private final Provider<MqttStateHolder> mqttStateHolderProvider;

  /**
   * Kept as a provider, so the scope is looked up only when a repository is built, not when the
   * factory is made.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<PasNotificator> pasNotificatorProvider;

  public AppStateRepository_Factory(Provider<StateControllerApi> pasStateControllerApiProvider,
      Provider<MqttStateHolder> mqttStateHolderProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PasNotificator> pasNotificatorProvider) {
    this.pasStateControllerApiProvider = pasStateControllerApiProvider;
    this.mqttStateHolderProvider = mqttStateHolderProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.pasNotificatorProvider = pasNotificatorProvider;
  }

  @Override
  public AppStateRepository get() {
    // Providers are read in constructor order; if any get() throws, no repository is created and
    // the later providers are not resolved.
    return newInstance(pasStateControllerApiProvider.get(), mqttStateHolderProvider.get(), coroutineScopeProvider.get(), pasNotificatorProvider.get());
  }

  public static AppStateRepository_Factory create(
      Provider<StateControllerApi> pasStateControllerApiProvider,
      Provider<MqttStateHolder> mqttStateHolderProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PasNotificator> pasNotificatorProvider) {
    return new AppStateRepository_Factory(pasStateControllerApiProvider, mqttStateHolderProvider, coroutineScopeProvider, pasNotificatorProvider);
  }

  /**
   * Calls the constructor directly, so a repository can also be built outside the graph when all
   * four values are already at hand.
   */
  public static AppStateRepository newInstance(StateControllerApi pasStateControllerApi,
      MqttStateHolder mqttStateHolder, CoroutineScope coroutineScope,
      PasNotificator pasNotificator) {
    return new AppStateRepository(pasStateControllerApi, mqttStateHolder, coroutineScope, pasNotificator);
  }
}
