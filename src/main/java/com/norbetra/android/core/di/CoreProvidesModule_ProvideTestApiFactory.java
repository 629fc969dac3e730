/*
 * Turns the NorbetraClient from its provider into a TestApi through CoreProvidesModule.INSTANCE,
 * checking that the module's result is not null.
 */
package com.norbetra.android.core.di;

import com.norbetra.android.core.TestApi;
import com.norbetra.android.core.server.client.NorbetraClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds a TestApi on the current NorbetraClient. Nothing is cached, so each get() repeats both
 * lookups.
 */
public final class CoreProvidesModule_ProvideTestApiFactory implements Factory<TestApi> {
  private final Provider<NorbetraClient> clientProvider;

  public CoreProvidesModule_ProvideTestApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public TestApi get() {
    // The client provider is queried on every call, before the module runs.
    return provideTestApi(clientProvider.get());
  }

  public static CoreProvidesModule_ProvideTestApiFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new CoreProvidesModule_ProvideTestApiFactory(clientProvider);
  }

  public static TestApi provideTestApi(NorbetraClient client) {
    // A null from the module's provideTestApi fails here with a NullPointerException instead of
    // reaching the injected code.
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideTestApi(client));
  }
}
