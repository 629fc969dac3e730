/*
 * Produces the SignupApi: get() resolves a NorbetraClient from its provider, and the static
 * provideSignupApi delegates to CoreProvidesModule.INSTANCE, turning a null result into a
 * NullPointerException.
 */
package com.norbetra.android.core.di;

import com.nornera.api2.taxi.SignupApi;
import com.norbetra.android.core.server.client.NorbetraClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Binds com.nornera.api2.taxi.SignupApi, built from NorbetraClient like the other api2 taxi
 * APIs.
 */
public final class CoreProvidesModule_ProvideSignupApiFactory implements Factory<SignupApi> {
  private final Provider<NorbetraClient> clientProvider;

  public CoreProvidesModule_ProvideSignupApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public SignupApi get() {
    // Nothing is cached, so each request for a SignupApi triggers a fresh provider lookup and
    // module call.
    return provideSignupApi(clientProvider.get());
  }

  public static CoreProvidesModule_ProvideSignupApiFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new CoreProvidesModule_ProvideSignupApiFactory(clientProvider);
  }

  /**
   * Callable without a factory instance when a client is already resolved.
   */
  public static SignupApi provideSignupApi(NorbetraClient client) {
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideSignupApi(client));
  }
}
