/*
 * Hands the resolved client to the module's provideFeedbackApi and returns the FeedbackApi it
 * builds, with a null check.
 */
package com.norbetra.android.core.di;

import com.nornera.api2.taxi.FeedbackApi;
import com.norbetra.android.core.server.client.NorbetraClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies FeedbackApi from the NorbetraClient; the client is looked up only when get() runs, on
 * every call.
 */
public final class CoreProvidesModule_ProvideFeedbackApiFactory implements Factory<FeedbackApi> {
  private final Provider<NorbetraClient> clientProvider;

  public CoreProvidesModule_ProvideFeedbackApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public FeedbackApi get() {
    return provideFeedbackApi(clientProvider.get());
  }

  /**
   * Only stores the provider. No NorbetraClient is created until get() is called.
   */
  public static CoreProvidesModule_ProvideFeedbackApiFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new CoreProvidesModule_ProvideFeedbackApiFactory(clientProvider);
  }

  public static FeedbackApi provideFeedbackApi(NorbetraClient client) {
    // NullPointerException is raised here if the module method yields null.
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideFeedbackApi(client));
  }
}
