/*
 * Dagger factory that builds a ServerErrorHandler from the event bus, the App, the state machine
 * and the ForcedUpdateHolder. get() resolves three of these when it runs. The state machine is
 * passed on as its Provider, so the handler receives something it can query later rather than an
 * instance fixed at build time. create() wraps the four providers in a new factory, and
 * newInstance calls the constructor with the same mix of three instances and one provider.
 */
package com.nornera.app.norbetra.common.server.v3;

import com.nornera.app.norbetra.common.App;
import com.nornera.app.norbetra.common.statemachine.AbstractStateMachine;
import com.norbetra.android.infra.core.forced_update.ForcedUpdateHolder;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerErrorHandler_Factory implements Factory<ServerErrorHandler> {
  private final Provider<Bus> busProvider;

  private final Provider<App> appProvider;

  private final Provider<AbstractStateMachine<?>> stateMachineProvider;

  private final Provider<ForcedUpdateHolder> forcedUpdateHolderProvider;

  public ServerErrorHandler_Factory(
      Provider<Bus> busProvider,
      Provider<App> appProvider,
      Provider<AbstractStateMachine<?>> stateMachineProvider,
      Provider<ForcedUpdateHolder> forcedUpdateHolderProvider) {
    this.busProvider = busProvider;
    this.appProvider = appProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.forcedUpdateHolderProvider = forcedUpdateHolderProvider;
  }

  @Override
  public ServerErrorHandler get() {
    // stateMachineProvider goes in without get(), matching the Provider parameter of newInstance,
    // so this factory never resolves the state machine itself.
    return newInstance(
        busProvider.get(),
        appProvider.get(),
        stateMachineProvider,
        forcedUpdateHolderProvider.get());
  }

  public static ServerErrorHandler_Factory create(
      Provider<Bus> busProvider,
      Provider<App> appProvider,
      Provider<AbstractStateMachine<?>> stateMachineProvider,
      Provider<ForcedUpdateHolder> forcedUpdateHolderProvider) {
    return new ServerErrorHandler_Factory(
        busProvider,
        appProvider,
        stateMachineProvider,
        forcedUpdateHolderProvider);
  }

  public static ServerErrorHandler newInstance(
      Bus bus,
      App app,
      Provider<AbstractStateMachine<?>> stateMachineProvider,
      ForcedUpdateHolder forcedUpdateHolder) {
    // Argument order is bus, app, state machine provider, forced-update holder, as the constructor
    // takes them.
    return new ServerErrorHandler(bus, app, stateMachineProvider, forcedUpdateHolder);
  }
}
