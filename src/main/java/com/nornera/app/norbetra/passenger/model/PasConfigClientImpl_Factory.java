/*
 * Supplies PasConfigClientImpl to Dagger by wrapping one ConfigClient provider and resolving it
 * each time get is called.
 */
package com.nornera.app.norbetra.passenger.model;

import com.norbetra.android.core.model.ConfigClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PasConfigClientImpl_Factory implements Factory<PasConfigClientImpl> {
  private final Provider<ConfigClient> configClientProvider;

  public PasConfigClientImpl_Factory(Provider<ConfigClient> configClientProvider) {
    this.configClientProvider = configClientProvider;
  }

  /**
   * Each call builds a new PasConfigClientImpl around whatever ConfigClient the provider returns
   * at that moment.
   */
  @Override
  public PasConfigClientImpl get() {
    return newInstance(configClientProvider.get());
  }

  public static PasConfigClientImpl_Factory create(Provider<ConfigClient> configClientProvider) {
    return new PasConfigClientImpl_Factory(configClientProvider);
  }

  public static PasConfigClientImpl newInstance(ConfigClient configClient) {
    return new PasConfigClientImpl(configClient);
  }
}
