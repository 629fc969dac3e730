/*
 * Builds InitialDialogsHelper objects for Dagger: each get() call asks the stored provider for a
 * JoinBusinessDialogHandler and passes it to the constructor through newInstance, so whether the
 * handler is shared or new depends on how its provider was bound.
 */
package com.norbetra.android.pas.feature.order.dialogs;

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

  /**
   * Static path without providers, letting callers or tests pass the handler in directly.
   */
  public static InitialDialogsHelper newInstance(JoinBusinessDialogHandler joinBusinessDialogHandler) {
    return new InitialDialogsHelper(joinBusinessDialogHandler);
  }
}
