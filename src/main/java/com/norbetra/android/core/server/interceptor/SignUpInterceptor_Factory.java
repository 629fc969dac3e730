/*
 * Supplies SignUpInterceptor objects for Dagger, each built around the AppToken that its provider
 * returns at get() time. create() wraps the provider in this factory, and newInstance() builds an
 * interceptor from an AppToken already at hand.
 */
package com.norbetra.android.core.server.interceptor;

import com.norbetra.android.core.server.AppToken;

import dagger.internal.Factory;
import dagger.internal.Provider;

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

  public static SignUpInterceptor newInstance(AppToken appToken) {
    return new SignUpInterceptor(appToken);
  }
}
