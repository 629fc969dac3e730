/*
 * Implements the RetrofitFactory.Factory interface by forwarding create(client, baseUrl) to a
 * RetrofitFactory_Factory, which adds the injected ObjectMapper. Each static method wraps a new
 * implementation in an InstanceFactory, so that provider keeps returning that one object.
 */
package com.norbetra.android.core.server;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Assisted Factory for {@link RetrofitFactory}.
 */
public final class RetrofitFactory_Factory_Impl implements RetrofitFactory.Factory {
  private final RetrofitFactory_Factory delegateFactory;

  RetrofitFactory_Factory_Impl(RetrofitFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RetrofitFactory create(OkHttpClient client, String baseUrl) {
    return delegateFactory.get(client, baseUrl);
  }

  public static Provider<RetrofitFactory.Factory> create(RetrofitFactory_Factory delegateFactory) {
    return InstanceFactory.create(new RetrofitFactory_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create(), but typed with Dagger's internal Provider instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<RetrofitFactory.Factory> createFactoryProvider(
      RetrofitFactory_Factory delegateFactory) {
    return InstanceFactory.create(new RetrofitFactory_Factory_Impl(delegateFactory));
  }
}
