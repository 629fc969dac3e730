/*
 * Creates PassengerStateRepository instances for Dagger from four providers: a StateControllerApi,
 * an MqttStateHolder, a CoroutineScope and a PasNotificator. The providers are stored at
 * construction and resolved only inside get, which passes the resolved values on to newInstance.
 */
package com.nornera.app.norbetra.passenger.model;

import com.nornera.app.norbetra.passenger.statemachine.MqttStateHolder;
import com.norbetra.android.core.PasNotificator;
import com.norbetra.android.open_api.generated.apis.StateControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PassengerStateRepository_Factory implements Factory<PassengerStateRepository> {
  private final Provider<StateControllerApi> pasStateControllerApiProvider;

  private final Provider<MqttStateHolder> mqttStateHolderProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<PasNotificator> pasNotificatorProvider;

  public PassengerStateRepository_Factory(
      Provider<StateControllerApi> pasStateControllerApiProvider,
      Provider<MqttStateHolder> mqttStateHolderProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PasNotificator> pasNotificatorProvider) {
    this.pasStateControllerApiProvider = pasStateControllerApiProvider;
    this.mqttStateHolderProvider = mqttStateHolderProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.pasNotificatorProvider = pasNotificatorProvider;
  }

  /**
   * Returns a new repository on every call, though the four dependencies it receives may be shared
   * instances, depending on their bindings. Providers are queried in constructor order, so one
   * that throws ends the call before the rest are asked.
   */
  @Override
  public PassengerStateRepository get() {
    return newInstance(pasStateControllerApiProvider.get(), mqttStateHolderProvider.get(), coroutineScopeProvider.get(), pasNotificatorProvider.get());
  }

  public static PassengerStateRepository_Factory create(
      Provider<StateControllerApi> pasStateControllerApiProvider,
      Provider<MqttStateHolder> mqttStateHolderProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PasNotificator> pasNotificatorProvider) {
    return new PassengerStateRepository_Factory(pasStateControllerApiProvider, mqttStateHolderProvider, coroutineScopeProvider, pasNotificatorProvider);
  }

  /**
   * Calls the repository constructor directly, so a repository can be built here with hand-made
   * dependencies. The argument order must stay in step with that constructor and with get.
   */
  public static PassengerStateRepository newInstance(StateControllerApi pasStateControllerApi,
      MqttStateHolder mqttStateHolder, CoroutineScope coroutineScope,
      PasNotificator pasNotificator) {
    return new PassengerStateRepository(pasStateControllerApi, mqttStateHolder, coroutineScope, pasNotificator);
  }
}
