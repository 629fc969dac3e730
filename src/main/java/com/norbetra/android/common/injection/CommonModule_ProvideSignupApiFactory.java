package com.norbetra.android.common.injection;

import com.nornera.api2.taxi.SignupApi;
import com.norbetra.android.core.server.client.NorbetraClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands the injected NorbetraClient to the module to obtain SignupApi. Which client arrives depends
 * on the binding, not on this class.
 */
public final class CommonModule_ProvideSignupApiFactory implements Factory<SignupApi> {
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

  /**
   * A null module result throws NullPointerException.
   */
  public static SignupApi provideSignupApi(NorbetraClient client) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideSignupApi(client));
  }
}
