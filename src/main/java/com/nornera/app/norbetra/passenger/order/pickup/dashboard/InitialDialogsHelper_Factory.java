/*
 * Builds an InitialDialogsHelper around a JoinBusinessDialogHandler: get reads the handler
 * provider and passes the result to newInstance, making a new helper on each call.
 * DashboardFragment_MembersInjector receives its helper through a Provider<InitialDialogsHelper>,
 * the interface this factory implements.
 */
package com.nornera.app.norbetra.passenger.order.pickup.dashboard;

import com.nornera.app.norbetra.passenger.order.JoinBusinessDialogHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitialDialogsHelper_Factory implements Factory<InitialDialogsHelper> {
  private final Provider<JoinBusinessDialogHandler> joinBusinessDialogHandlerProvider;

  public InitialDialogsHelper_Factory(
      Provider<JoinBusinessDialogHandler> joinBusinessDialogHandlerProvider) {
    this.joinBusinessDialogHandlerProvider = joinBusinessDialogHandlerProvider;
  }

  @Override
  public InitialDialogsHelper get() {
    return newInstance(joinBusinessDialogHandlerProvider.get());
  }

  public static InitialDialogsHelper_Factory create(
      Provider<JoinBusinessDialogHandler> joinBusinessDialogHandlerProvider) {
    return new InitialDialogsHelper_Factory(joinBusinessDialogHandlerProvider);
  }

  public static InitialDialogsHelper newInstance(
      JoinBusinessDialogHandler joinBusinessDialogHandler) {
    return new InitialDialogsHelper(joinBusinessDialogHandler);
  }
}
