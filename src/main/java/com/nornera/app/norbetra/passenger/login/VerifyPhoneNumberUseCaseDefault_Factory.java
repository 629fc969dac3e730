/*
 * Builds VerifyPhoneNumberUseCaseDefault from a phone-verification API client, analytics, a
 * LoginClient and a Jackson ObjectMapper. get() resolves the four providers in order and passes
 * them to newInstance(), which calls the constructor directly.
 */
package com.nornera.app.norbetra.passenger.login;

import com.nornera.app.norbetra.passenger.Analytics;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.norbetra.android.open_api.generated.apis.PhoneVerificationControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifyPhoneNumberUseCaseDefault_Factory implements Factory<VerifyPhoneNumberUseCaseDefault> {
  private final Provider<PhoneVerificationControllerApi> phoneVerificationApiProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * LoginClient is itself built by LoginClient_Factory. Unless its binding is scoped, each get()
   * here can trigger that factory's nine provider lookups.
   */
  private final Provider<LoginClient> loginClientProvider;

  private final Provider<ObjectMapper> jacksonProvider;

  public VerifyPhoneNumberUseCaseDefault_Factory(
      Provider<PhoneVerificationControllerApi> phoneVerificationApiProvider,
      Provider<Analytics> analyticsProvider, Provider<LoginClient> loginClientProvider,
      Provider<ObjectMapper> jacksonProvider) {
    this.phoneVerificationApiProvider = phoneVerificationApiProvider;
    this.analyticsProvider = analyticsProvider;
    this.loginClientProvider = loginClientProvider;
    this.jacksonProvider = jacksonProvider;
  }

  @Override
  public VerifyPhoneNumberUseCaseDefault get() {
    // Each call yields a new use case, and this factory caches nothing. The argument order must
    // match the parameters of newInstance().
    return newInstance(phoneVerificationApiProvider.get(), analyticsProvider.get(), loginClientProvider.get(), jacksonProvider.get());
  }

  public static VerifyPhoneNumberUseCaseDefault_Factory create(
      Provider<PhoneVerificationControllerApi> phoneVerificationApiProvider,
      Provider<Analytics> analyticsProvider, Provider<LoginClient> loginClientProvider,
      Provider<ObjectMapper> jacksonProvider) {
    return new VerifyPhoneNumberUseCaseDefault_Factory(phoneVerificationApiProvider, analyticsProvider, loginClientProvider, jacksonProvider);
  }

  /**
   * This skips the providers and passes its arguments unchanged to the
   * VerifyPhoneNumberUseCaseDefault constructor, adding no checks.
   */
  public static VerifyPhoneNumberUseCaseDefault newInstance(
      PhoneVerificationControllerApi phoneVerificationApi, Analytics analytics,
      LoginClient loginClient, ObjectMapper jackson) {
    return new VerifyPhoneNumberUseCaseDefault(phoneVerificationApi, analytics, loginClient, jackson);
  }
}
