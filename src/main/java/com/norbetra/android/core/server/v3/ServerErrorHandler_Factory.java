/*
 * Produces ServerErrorHandler objects for Dagger from providers of a SignOutCallback, a
 * ForcedUpdateHolder and the EventBus. The providers stay unresolved until get(), which fetches
 * all three and passes them to newInstance() in constructor order. create() is the static way to
 * build this factory.
 */
package com.norbetra.android.core.server.v3;

import com.norbetra.android.core.SignOutCallback;
import com.norbetra.android.core.event.EventBus;
import com.norbetra.android.core.forced_update.ForcedUpdateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServerErrorHandler_Factory implements Factory<ServerErrorHandler> {
  private final Provider<SignOutCallback> signOutCallbackProvider;

  private final Provider<ForcedUpdateHolder> forcedUpdateHolderProvider;

  private final Provider<EventBus> eventBusProvider;

  public ServerErrorHandler_Factory(Provider<SignOutCallback> signOutCallbackProvider,
      Provider<ForcedUpdateHolder> forcedUpdateHolderProvider,
      Provider<EventBus> eventBusProvider) {
    this.signOutCallbackProvider = signOutCallbackProvider;
    this.forcedUpdateHolderProvider = forcedUpdateHolderProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Constructs a new handler on each call; handlers share an event bus or forced-update holder
   * only if those providers return the same instance.
   */
  @Override
  public ServerErrorHandler get() {
    return newInstance(signOutCallbackProvider.get(), forcedUpdateHolderProvider.get(), eventBusProvider.get());
  }

  public static ServerErrorHandler_Factory create(
      Provider<SignOutCallback> signOutCallbackProvider,
      Provider<ForcedUpdateHolder> forcedUpdateHolderProvider,
      Provider<EventBus> eventBusProvider) {
    return new ServerErrorHandler_Factory(signOutCallbackProvider, forcedUpdateHolderProvider, eventBusProvider);
  }

  /**
   * Static builder for when all three collaborators are already available.
   */
  public static ServerErrorHandler newInstance(SignOutCallback signOutCallback,
      ForcedUpdateHolder forcedUpdateHolder, EventBus eventBus) {
    return new ServerErrorHandler(signOutCallback, forcedUpdateHolder, eventBus);
  }
}
