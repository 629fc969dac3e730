/*
 * Builds ConnectivityInterceptor objects for Dagger. The factory holds a Provider of
 * BaseApplication. On each get call it pulls the application from that provider and passes it to
 * newInstance, which calls the interceptor's constructor.
 */
package com.norbetra.android.base.retrofit2;

import com.norbetra.android.base.di.BaseApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityInterceptor_Factory implements Factory<ConnectivityInterceptor> {
  private final Provider<BaseApplication> baseApplicationProvider;

  public ConnectivityInterceptor_Factory(Provider<BaseApplication> baseApplicationProvider) {
    this.baseApplicationProvider = baseApplicationProvider;
  }

  @Override
  public ConnectivityInterceptor get() {
    // No instance is cached here, so every call yields a new interceptor.
    return newInstance(baseApplicationProvider.get());
  }

  public static ConnectivityInterceptor_Factory create(
      Provider<BaseApplication> baseApplicationProvider) {
    return new ConnectivityInterceptor_Factory(baseApplicationProvider);
  }

  public static ConnectivityInterceptor newInstance(BaseApplication baseApplication) {
    return new ConnectivityInterceptor(baseApplication);
  }
}
