/*
 * Supplies TestApi on a NorbetraClient. The get method obtains a client from the provider on each
 * call, and provideTestApi passes it to CommonModule.provideTestApi, throwing NullPointerException
 * if the result is null.
 */
package com.nornera.app.norbetra.common.injection;

import com.norbetra.android.core.server.client.NorbetraClient;
import com.norbetra.android.core.TestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TestApi from NorbetraClient.
 */
public final class CommonModule_ProvideTestApiFactory implements Factory<TestApi> {
  private final Provider<NorbetraClient> clientProvider;

  public CommonModule_ProvideTestApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public TestApi get() {
    return provideTestApi(clientProvider.get());
  }

  /**
   * The create method stores the provider without resolving it; the client is first requested when
   * get runs.
   */
  public static CommonModule_ProvideTestApiFactory create(Provider<NorbetraClient> clientProvider) {
    return new CommonModule_ProvideTestApiFactory(clientProvider);
  }

  public static TestApi provideTestApi(NorbetraClient client) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideTestApi(client));
  }
}
