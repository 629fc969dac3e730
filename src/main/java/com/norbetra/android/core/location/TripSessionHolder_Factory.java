/*
 * Builds TripSessionHolder objects for Dagger from a provider of AppConfigurationRepository. Each
 * get() asks the provider for the repository and passes it to the constructor through newInstance,
 * which callers can also use to build one without a provider.
 */
package com.norbetra.android.core.location;

import com.norbetra.android.core.app.AppConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TripSessionHolder_Factory implements Factory<TripSessionHolder> {
  private final Provider<AppConfigurationRepository> configProvider;

  public TripSessionHolder_Factory(Provider<AppConfigurationRepository> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public TripSessionHolder get() {
    return newInstance(configProvider.get());
  }

  public static TripSessionHolder_Factory create(
      javax.inject.Provider<AppConfigurationRepository> configProvider) {
    // Wraps the javax.inject.Provider so it fits the dagger.internal.Provider field type.
    return new TripSessionHolder_Factory(Providers.asDaggerProvider(configProvider));
  }

  public static TripSessionHolder_Factory create(
      Provider<AppConfigurationRepository> configProvider) {
    return new TripSessionHolder_Factory(configProvider);
  }

  public static TripSessionHolder newInstance(AppConfigurationRepository config) {
    return new TripSessionHolder(config);
  }
}
