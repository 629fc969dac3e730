package com.nornera.app.norbetra.passenger.feedback;

import com.nornera.app.norbetra.common.util.VersionProvider;
import com.nornera.app.norbetra.passenger.model.PasConfigClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackHelper_Factory implements Factory<FeedbackHelper> {
  private final Provider<PasConfigClient> pasConfigClientProvider;

  private final Provider<VersionProvider> versionProvider;

  public FeedbackHelper_Factory(Provider<PasConfigClient> pasConfigClientProvider,
      Provider<VersionProvider> versionProvider) {
    this.pasConfigClientProvider = pasConfigClientProvider;
    this.versionProvider = versionProvider;
  }

  @Override
  public FeedbackHelper get() {
    return newInstance(pasConfigClientProvider.get(), versionProvider.get());
  }

  public static FeedbackHelper_Factory create(Provider<PasConfigClient> pasConfigClientProvider,
      Provider<VersionProvider> versionProvider) {
    return new FeedbackHelper_Factory(pasConfigClientProvider, versionProvider);
  }

  /**
   * Direct construction path that bypasses the providers; both arguments go to the FeedbackHelper
   * constructor unchanged.
   */
  public static FeedbackHelper newInstance(PasConfigClient pasConfigClient,
      VersionProvider versionProvider) {
    return new FeedbackHelper(pasConfigClient, versionProvider);
  }
}
