/*
 * Delegates TestApi construction to the module. get() takes a client from the stored provider and
 * passes it to the static provideTestApi, which a component can also call directly.
 */
package com.norbetra.android.common.injection;

import com.norbetra.android.core.server.client.NorbetraClient;
import com.norbetra.android.core.TestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Obtains TestApi from the module, with the NorbetraClient provider resolved anew on each get().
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

  public static CommonModule_ProvideTestApiFactory create(Provider<NorbetraClient> clientProvider) {
    return new CommonModule_ProvideTestApiFactory(clientProvider);
  }

  public static TestApi provideTestApi(NorbetraClient client) {
    // Throws NullPointerException if the module returns null, so a missing TestApi fails at
    // injection rather than later.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideTestApi(client));
  }
}
