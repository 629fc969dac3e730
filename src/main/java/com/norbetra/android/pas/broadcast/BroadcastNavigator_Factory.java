/*
 * Builds a BroadcastNavigator for the dependency graph. get() resolves the outage view-model
 * factory right away but passes the broadcast view model on only as a provider, so no view model
 * is created while the navigator is built.
 */
package com.norbetra.android.pas.broadcast;

import com.norbetra.android.pas.broadcast.outage.GPayOutageViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BroadcastNavigator_Factory implements Factory<BroadcastNavigator> {
  private final Provider<BroadcastViewModel> broadcastVMProvider;

  private final Provider<GPayOutageViewModel.Factory> gPayOutageVMFactoryProvider;

  public BroadcastNavigator_Factory(Provider<BroadcastViewModel> broadcastVMProvider,
      Provider<GPayOutageViewModel.Factory> gPayOutageVMFactoryProvider) {
    this.broadcastVMProvider = broadcastVMProvider;
    this.gPayOutageVMFactoryProvider = gPayOutageVMFactoryProvider;
  }

  @Override
  public BroadcastNavigator get() {
    return newInstance(broadcastVMProvider, gPayOutageVMFactoryProvider.get());
  }

  public static BroadcastNavigator_Factory create(
      Provider<BroadcastViewModel> broadcastVMProvider,
      Provider<GPayOutageViewModel.Factory> gPayOutageVMFactoryProvider) {
    return new BroadcastNavigator_Factory(broadcastVMProvider, gPayOutageVMFactoryProvider);
  }

  /**
   * Static entry for generated code that already holds the dependencies; the view-model parameter
   * stays a provider type, so building a navigator does not require a view model.
   */
  public static BroadcastNavigator newInstance(javax.inject.Provider<BroadcastViewModel> broadcastVMProvider,
      GPayOutageViewModel.Factory gPayOutageVMFactory) {
    return new BroadcastNavigator();
  }
}
