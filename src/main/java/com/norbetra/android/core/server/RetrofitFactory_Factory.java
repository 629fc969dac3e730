/*
 * One half of an assisted-injection pair: only the Jackson ObjectMapper comes from the graph,
 * while the OkHttpClient and base URL arrive with each call, so this class does not implement
 * Factory.
 */
package com.norbetra.android.core.server;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitFactory_Factory {
  private final Provider<ObjectMapper> jacksonProvider;

  public RetrofitFactory_Factory(Provider<ObjectMapper> jacksonProvider) {
    this.jacksonProvider = jacksonProvider;
  }

  /**
   * Combines the caller's client and URL with the mapper fetched on this call to build each
   * RetrofitFactory.
   */
  public RetrofitFactory get(OkHttpClient client, String baseUrl) {
    return newInstance(client, baseUrl, jacksonProvider.get());
  }

  public static RetrofitFactory_Factory create(Provider<ObjectMapper> jacksonProvider) {
    return new RetrofitFactory_Factory(jacksonProvider);
  }

  public static RetrofitFactory newInstance(OkHttpClient client, String baseUrl,
      ObjectMapper jackson) {
    return new RetrofitFactory(client, baseUrl, jackson);
  }
}
