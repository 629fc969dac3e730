/*
 * Builds SignupApi on a NorbetraClient. The get method pulls a client from the provider on each
 * call, and provideSignupApi asks CommonModule.provideSignupApi for the API, throwing
 * NullPointerException if it is null.
 */
package com.nornera.app.norbetra.common.injection;

import com.nornera.api2.taxi.SignupApi;
import com.norbetra.android.core.server.client.NorbetraClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SignupApi from whatever the injected NorbetraClient provider yields.
 */
public final class CommonModule_ProvideSignupApiFactory implements Factory<SignupApi> {
  /**
   * The field is typed only as NorbetraClient, which both the main and the signup client factories
   * produce, so the provider passed to the constructor decides which client arrives.
   */
  private final Provider<NorbetraClient> clientProvider;

  public CommonModule_ProvideSignupApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public SignupApi get() {
    return provideSignupApi(clientProvider.get());
  }

  public static CommonModule_ProvideSignupApiFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new CommonModule_ProvideSignupApiFactory(clientProvider);
  }

  public static SignupApi provideSignupApi(NorbetraClient client) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideSignupApi(client));
  }
}
