/*
 * Dagger factory for ServerErrorHandler that stores providers for the Bus, App, a state machine
 * and ForcedUpdateHolder. Each get builds a new handler through newInstance. Three dependencies
 * are resolved at once, but the state machine is passed on as its Provider, so the handler can
 * fetch the machine later rather than at construction.
 */
package com.norbetra.android.common.server.v3;

import com.norbetra.android.common.App;
import com.norbetra.android.common.statemachine.AbstractStateMachine;
import com.norbetra.android.core.forced_update.ForcedUpdateHolder;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerErrorHandler_Factory implements Factory<ServerErrorHandler> {
  private final Provider<Bus> busProvider;

  private final Provider<App> appProvider;

  private final Provider<AbstractStateMachine<?>> stateMachineProvider;

  private final Provider<ForcedUpdateHolder> forcedUpdateHolderProvider;

  public ServerErrorHandler_Factory(Provider<Bus> busProvider, Provider<App> appProvider,
      Provider<AbstractStateMachine<?>> stateMachineProvider,
      Provider<ForcedUpdateHolder> forcedUpdateHolderProvider) {
    this.busProvider = busProvider;
    this.appProvider = appProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.forcedUpdateHolderProvider = forcedUpdateHolderProvider;
  }

  @Override
  public ServerErrorHandler get() {
    // The state machine provider goes through unresolved, so no state machine is requested while
    // the handler is being built.
    return newInstance(busProvider.get(), appProvider.get(), stateMachineProvider, forcedUpdateHolderProvider.get());
  }

  public static ServerErrorHandler_Factory create(Provider<Bus> busProvider,
      Provider<App> appProvider, Provider<AbstractStateMachine<?>> stateMachineProvider,
      Provider<ForcedUpdateHolder> forcedUpdateHolderProvider) {
    return new ServerErrorHandler_Factory(busProvider, appProvider, stateMachineProvider, forcedUpdateHolderProvider);
  }

  /**
   * Takes the Provider itself for the state machine; the other three arguments are plain
   * instances.
   */
  public static ServerErrorHandler newInstance(Bus bus, App app,
      Provider<AbstractStateMachine<?>> stateMachineProvider,
      ForcedUpdateHolder forcedUpdateHolder) {
    return new ServerErrorHandler(bus, app, stateMachineProvider, forcedUpdateHolder);
  }
}
