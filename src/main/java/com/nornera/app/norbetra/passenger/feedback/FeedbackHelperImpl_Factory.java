/*
 * Supplies FeedbackHelperImpl objects to Dagger by pairing a PasConfigClient provider with a
 * VersionProvider provider. Each get call pulls one value from each provider and passes them to
 * newInstance, which calls the FeedbackHelperImpl constructor.
 */
package com.nornera.app.norbetra.passenger.feedback;

import com.norbetra.android.core.PasConfigClient;
import com.norbetra.android.core.app.VersionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeedbackHelperImpl_Factory implements Factory<FeedbackHelperImpl> {
  private final Provider<PasConfigClient> pasConfigClientProvider;

  /**
   * Although it has no Provider suffix, this is still a Provider that yields the VersionProvider
   * dependency.
   */
  private final Provider<VersionProvider> versionProvider;

  public FeedbackHelperImpl_Factory(Provider<PasConfigClient> pasConfigClientProvider,
      Provider<VersionProvider> versionProvider) {
    this.pasConfigClientProvider = pasConfigClientProvider;
    this.versionProvider = versionProvider;
  }

  @Override
  public FeedbackHelperImpl get() {
    return newInstance(pasConfigClientProvider.get(), versionProvider.get());
  }

  public static FeedbackHelperImpl_Factory create(Provider<PasConfigClient> pasConfigClientProvider,
      Provider<VersionProvider> versionProvider) {
    return new FeedbackHelperImpl_Factory(pasConfigClientProvider, versionProvider);
  }

  /**
   * Static entry point for building the helper when both dependencies are already at hand.
   */
  public static FeedbackHelperImpl newInstance(PasConfigClient pasConfigClient,
      VersionProvider versionProvider) {
    return new FeedbackHelperImpl(pasConfigClient, versionProvider);
  }
}
