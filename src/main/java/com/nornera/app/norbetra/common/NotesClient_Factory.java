/*
 * Builds NotesClient objects for Dagger injection. The static create wraps two providers into a
 * factory. Each get call then pulls one API client and one callback service from those providers
 * and passes them to newInstance, so every call constructs a new client.
 */
package com.nornera.app.norbetra.common;

import com.nornera.api2.taxi.NorbetraV3Api;
import com.norbetra.android.core.server.v3.ServerCallbackService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotesClient_Factory implements Factory<NotesClient> {
  private final Provider<NorbetraV3Api> norbetraV3ApiProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  public NotesClient_Factory(Provider<NorbetraV3Api> norbetraV3ApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider) {
    this.norbetraV3ApiProvider = norbetraV3ApiProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
  }

  @Override
  public NotesClient get() {
    // Providers are queried on each call, so whether the two dependencies are shared between
    // clients depends on how those providers are bound.
    return newInstance(norbetraV3ApiProvider.get(), serverCallbackServiceProvider.get());
  }

  public static NotesClient_Factory create(Provider<NorbetraV3Api> norbetraV3ApiProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider) {
    return new NotesClient_Factory(norbetraV3ApiProvider, serverCallbackServiceProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a client without any providers.
   */
  public static NotesClient newInstance(NorbetraV3Api norbetraV3Api,
      ServerCallbackService serverCallbackService) {
    return new NotesClient(norbetraV3Api, serverCallbackService);
  }
}
