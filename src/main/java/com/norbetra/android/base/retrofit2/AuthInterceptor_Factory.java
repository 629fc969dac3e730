/*
 * Produces AuthInterceptor objects for injection. Each one is built from a BaseApplication taken
 * from the stored provider at the moment get runs.
 */
package com.norbetra.android.base.retrofit2;

import com.norbetra.android.base.di.BaseApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<BaseApplication> baseApplicationProvider;

  public AuthInterceptor_Factory(Provider<BaseApplication> baseApplicationProvider) {
    this.baseApplicationProvider = baseApplicationProvider;
  }

  @Override
  public AuthInterceptor get() {
    return newInstance(baseApplicationProvider.get());
  }

  // Only stores the provider, so no application is looked up until get runs.
  public static AuthInterceptor_Factory create(
      Provider<BaseApplication> baseApplicationProvider) {
    return new AuthInterceptor_Factory(baseApplicationProvider);
  }

  public static AuthInterceptor newInstance(BaseApplication baseApplication) {
    return new AuthInterceptor(baseApplication);
  }
}
