/*
 * Adapts a NorbetraClient provider into FeedbackApi values. The get method asks the provider for a
 * client each time and forwards it through provideFeedbackApi to CommonModule, where a null result
 * becomes a NullPointerException.
 */
package com.nornera.app.norbetra.common.injection;

import com.nornera.api2.taxi.FeedbackApi;
import com.norbetra.android.core.server.client.NorbetraClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FeedbackApi from NorbetraClient.
 */
public final class CommonModule_ProvideFeedbackApiFactory implements Factory<FeedbackApi> {
  /**
   * The provider is held unresolved and the client is obtained only inside get, so building the
   * factory creates no client.
   */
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
    return Preconditions.checkNotNullFromProvides(
        CommonModule.INSTANCE.provideFeedbackApi(client));
  }
}
