/*
 * Produces JoinBusinessDialogHandler from a preferencer, a config client and a JoinBusinessClient:
 * get() resolves the three providers in that order and passes them to newInstance, which calls the
 * handler's constructor, so every call gives a new handler.
 */
package com.nornera.app.norbetra.passenger.order;

import com.norbetra.android.core.persistence.preferences.BasePasPreferencer;
import com.norbetra.android.core.PasConfigClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies JoinBusinessDialogHandler. Its preferencer is the BasePasPreferencer type (it keeps the last shown dialog), not the
 * common Preferencer used elsewhere.
 */
public final class JoinBusinessDialogHandler_Factory implements Factory<JoinBusinessDialogHandler> {
  private final Provider<BasePasPreferencer> preferencerProvider;

  /**
   * This PasConfigClient is imported from the core package, which is a different import from the
   * passenger-model PasConfigClient used by PassengerNotificator_Factory.
   */
  private final Provider<PasConfigClient> pasConfigClientProvider;

  /**
   * Resolved only inside get(), so constructing this factory builds no JoinBusinessClient and none
   * of its seven dependencies.
   */
  private final Provider<JoinBusinessClient> joinBusinessClientProvider;

  public JoinBusinessDialogHandler_Factory(Provider<BasePasPreferencer> preferencerProvider,
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<JoinBusinessClient> joinBusinessClientProvider) {
    this.preferencerProvider = preferencerProvider;
    this.pasConfigClientProvider = pasConfigClientProvider;
    this.joinBusinessClientProvider = joinBusinessClientProvider;
  }

  @Override
  public JoinBusinessDialogHandler get() {
    return newInstance(preferencerProvider.get(), pasConfigClientProvider.get(), joinBusinessClientProvider.get());
  }

  public static JoinBusinessDialogHandler_Factory create(
      Provider<BasePasPreferencer> preferencerProvider,
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<JoinBusinessClient> joinBusinessClientProvider) {
    return new JoinBusinessDialogHandler_Factory(preferencerProvider, pasConfigClientProvider, joinBusinessClientProvider);
  }

  public static JoinBusinessDialogHandler newInstance(BasePasPreferencer preferencer,
      PasConfigClient pasConfigClient, JoinBusinessClient joinBusinessClient) {
    return new JoinBusinessDialogHandler(preferencer, pasConfigClient, joinBusinessClient);
  }
}
