/*
 * Supplies TripSessionHolder objects to a Dagger graph from one AppConfigurationRepository
 * provider; get resolves it and passes it to newInstance.
 */
package com.norbetra.android.pas.base.location;

import com.norbetra.android.core.app.AppConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripSessionHolder_Factory implements Factory<TripSessionHolder> {
  private final Provider<AppConfigurationRepository> configProvider;

  public TripSessionHolder_Factory(Provider<AppConfigurationRepository> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public TripSessionHolder get() {
    // The factory caches nothing, so each call builds a new holder around whatever repository the
    // provider returns.
    return newInstance(configProvider.get());
  }

  public static TripSessionHolder_Factory create(
      Provider<AppConfigurationRepository> configProvider) {
    return new TripSessionHolder_Factory(configProvider);
  }

  /**
   * This is the only place here that calls the TripSessionHolder constructor, so a change to that
   * constructor means changing this method too.
   */
  public static TripSessionHolder newInstance(AppConfigurationRepository config) {
    return new TripSessionHolder(config);
  }
}
