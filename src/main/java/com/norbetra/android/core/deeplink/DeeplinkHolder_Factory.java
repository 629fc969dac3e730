/*
 * Supplies DeeplinkHolder for the Dagger graph, building it from the Context that its provider
 * returns at get() time.
 */
package com.norbetra.android.core.deeplink;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeeplinkHolder_Factory implements Factory<DeeplinkHolder> {
  private final Provider<Context> contextProvider;

  public DeeplinkHolder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeeplinkHolder get() {
    // Each call constructs a new holder. Nothing is cached in this factory, so state shared across
    // callers needs a caching binding above it.
    return newInstance(contextProvider.get());
  }

  public static DeeplinkHolder_Factory create(Provider<Context> contextProvider) {
    return new DeeplinkHolder_Factory(contextProvider);
  }

  public static DeeplinkHolder newInstance(Context context) {
    return new DeeplinkHolder(context);
  }
}
