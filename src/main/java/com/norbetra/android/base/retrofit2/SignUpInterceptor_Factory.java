/*
 * Builds SignUpInterceptor objects from an AppToken provider. Each get asks the provider for a
 * token holder and passes it to newInstance.
 */
package com.norbetra.android.base.retrofit2;

import com.norbetra.android.base.server.AppToken;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignUpInterceptor_Factory implements Factory<SignUpInterceptor> {
  private final Provider<AppToken> appTokenProvider;

  public SignUpInterceptor_Factory(Provider<AppToken> appTokenProvider) {
    this.appTokenProvider = appTokenProvider;
  }

  @Override
  public SignUpInterceptor get() {
    return newInstance(appTokenProvider.get());
  }

  public static SignUpInterceptor_Factory create(Provider<AppToken> appTokenProvider) {
    return new SignUpInterceptor_Factory(appTokenProvider);
  }

  // Calls the constructor directly for callers that already hold an AppToken, bypassing the
  // provider.
  public static SignUpInterceptor newInstance(AppToken appToken) {
    return new SignUpInterceptor(appToken);
  }
}
