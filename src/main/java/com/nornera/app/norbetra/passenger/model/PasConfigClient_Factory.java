/*
 * Wraps a single ConfigClient provider: each get() asks it for a ConfigClient and constructs a new
 * PasConfigClient around that value.
 */
package com.nornera.app.norbetra.passenger.model;

import com.norbetra.android.core.model.ConfigClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasConfigClient_Factory implements Factory<PasConfigClient> {
  private final Provider<ConfigClient> configClientProvider;

  public PasConfigClient_Factory(Provider<ConfigClient> configClientProvider) {
    this.configClientProvider = configClientProvider;
  }

  @Override
  public PasConfigClient get() {
    return newInstance(configClientProvider.get());
  }

  public static PasConfigClient_Factory create(Provider<ConfigClient> configClientProvider) {
    return new PasConfigClient_Factory(configClientProvider);
  }

  /**
   * Lets callers build a PasConfigClient directly from a ConfigClient; get() uses it as well.
   */
  public static PasConfigClient newInstance(ConfigClient configClient) {
    return new PasConfigClient(configClient);
  }
}
