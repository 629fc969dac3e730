/*
 * Produces a FeedbackApi in two steps: get() resolves a NorbetraClient and then delegates to the
 * static provide method, which calls the CommonModule singleton.
 */
package com.norbetra.android.common.injection;

import com.nornera.api2.taxi.FeedbackApi;
import com.norbetra.android.core.server.client.NorbetraClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a FeedbackApi from the NorbetraClient, querying the client provider on every get().
 */
public final class CommonModule_ProvideFeedbackApiFactory implements Factory<FeedbackApi> {
  private final Provider<NorbetraClient> clientProvider;

  public CommonModule_ProvideFeedbackApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public FeedbackApi get() {
    return provideFeedbackApi(clientProvider.get());
  }

  public static CommonModule_ProvideFeedbackApiFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new CommonModule_ProvideFeedbackApiFactory(clientProvider);
  }

  public static FeedbackApi provideFeedbackApi(NorbetraClient client) {
    // Throws NullPointerException when the module returns null, stopping injection at this binding
    // rather than at the first use of the API.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideFeedbackApi(client));
  }
}
