/*
 * Creates AboutViewModel instances for Dagger. get() takes a PasConfigClient and a VersionProvider
 * from the two held providers, in that order, and hands them to the constructor through
 * newInstance.
 */
package com.nornera.app.norbetra.passenger.about;

import com.norbetra.android.core.PasConfigClient;
import com.norbetra.android.core.app.VersionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AboutViewModel_Factory implements Factory<AboutViewModel> {
  private final Provider<PasConfigClient> pasConfigClientProvider;

  /**
   * Despite its name, this field is the Provider wrapper. versionProvider.get() yields the
   * VersionProvider object that the view model receives.
   */
  private final Provider<VersionProvider> versionProvider;

  public AboutViewModel_Factory(Provider<PasConfigClient> pasConfigClientProvider,
      Provider<VersionProvider> versionProvider) {
    this.pasConfigClientProvider = pasConfigClientProvider;
    this.versionProvider = versionProvider;
  }

  @Override
  public AboutViewModel get() {
    return newInstance(pasConfigClientProvider.get(), versionProvider.get());
  }

  public static AboutViewModel_Factory create(
      Provider<PasConfigClient> pasConfigClientProvider,
      Provider<VersionProvider> versionProvider) {
    return new AboutViewModel_Factory(pasConfigClientProvider, versionProvider);
  }

  /**
   * Builds the view model directly from values the caller already holds, with no providers
   * involved.
   */
  public static AboutViewModel newInstance(PasConfigClient pasConfigClient,
      VersionProvider versionProvider) {
    return new AboutViewModel(pasConfigClient, versionProvider);
  }
}
