package com.nornera.app.norbetra.passenger.order;

import com.norbetra.android.core.preferences.PassengerPreferencer;
import com.norbetra.android.core.PasConfigClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies JoinBusinessDialogHandler. Its preferencer is the PassengerPreferencer type, not the
 * common Preferencer used elsewhere.
 */
public final class JoinBusinessDialogHandler_Factory implements Factory<JoinBusinessDialogHandler> {
  private final Provider<PassengerPreferencer> preferencerProvider;

  private final Provider<PasConfigClient> pasConfigClientProvider;

  private final Provider<JoinBusinessClient> joinBusinessClientProvider;

  public JoinBusinessDialogHandler_Factory(Provider<PassengerPreferencer> preferencerProvider,
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<JoinBusinessClient> joinBusinessClientProvider) {
    this.preferencerProvider = preferencerProvider;
    this.pasConfigClientProvider = pasConfigClientProvider;
    this.joinBusinessClientProvider = joinBusinessClientProvider;
  }

  /**
   * joinBusinessClientProvider.get() obtains a JoinBusinessClient, which needs seven dependencies
   * of its own, each time this runs unless that binding is shared.
   */
  @Override
  public JoinBusinessDialogHandler get() {
    return newInstance(preferencerProvider.get(), pasConfigClientProvider.get(), joinBusinessClientProvider.get());
  }

  public static JoinBusinessDialogHandler_Factory create(
      Provider<PassengerPreferencer> preferencerProvider,
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<JoinBusinessClient> joinBusinessClientProvider) {
    return new JoinBusinessDialogHandler_Factory(preferencerProvider, pasConfigClientProvider, joinBusinessClientProvider);
  }

  public static JoinBusinessDialogHandler newInstance(PassengerPreferencer preferencer,
      PasConfigClient pasConfigClient, JoinBusinessClient joinBusinessClient) {
    return new JoinBusinessDialogHandler(preferencer, pasConfigClient, joinBusinessClient);
  }
}
