/*
 * Supplies ForcedUpdateDialogLauncher instances for Dagger: create wraps a ForcedUpdateHolder
 * provider, and each get call asks that provider for a holder and passes it to newInstance, which
 * calls the launcher's constructor.
 */
package com.nornera.app.norbetra.passenger.forced_update;

import com.norbetra.android.core.forced_update.ForcedUpdateHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ForcedUpdateDialogLauncher_Factory implements Factory<ForcedUpdateDialogLauncher> {
  private final Provider<ForcedUpdateHolder> forcedUpdateHolderProvider;

  public ForcedUpdateDialogLauncher_Factory(
      Provider<ForcedUpdateHolder> forcedUpdateHolderProvider) {
    this.forcedUpdateHolderProvider = forcedUpdateHolderProvider;
  }

  @Override
  public ForcedUpdateDialogLauncher get() {
    // Builds a new launcher on every call; whether the holder is shared depends on the provider
    // passed in.
    return newInstance(forcedUpdateHolderProvider.get());
  }

  public static ForcedUpdateDialogLauncher_Factory create(
      Provider<ForcedUpdateHolder> forcedUpdateHolderProvider) {
    return new ForcedUpdateDialogLauncher_Factory(forcedUpdateHolderProvider);
  }

  public static ForcedUpdateDialogLauncher newInstance(ForcedUpdateHolder forcedUpdateHolder) {
    return new ForcedUpdateDialogLauncher(forcedUpdateHolder);
  }
}
