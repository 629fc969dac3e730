/*
 * Builds CallbacksPersistentQueue objects for Dagger from a Context provider and a Preferencer
 * provider. Both providers are stored unresolved and are fetched only inside get(). get() passes
 * them to newInstance() in constructor order, while create() and newInstance() are static entry
 * points for building the factory or a queue directly.
 */
package com.norbetra.android.core.server.callback;

import android.content.Context;

import com.norbetra.android.core.persistence.preferences.Preferencer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallbacksPersistentQueue_Factory implements Factory<CallbacksPersistentQueue> {
  private final Provider<Context> contextProvider;

  private final Provider<Preferencer> preferencerProvider;

  public CallbacksPersistentQueue_Factory(Provider<Context> contextProvider,
      Provider<Preferencer> preferencerProvider) {
    this.contextProvider = contextProvider;
    this.preferencerProvider = preferencerProvider;
  }

  /**
   * Both providers are asked again on every call, so whether queues built here share one
   * Preferencer depends on how that provider is bound.
   */
  @Override
  public CallbacksPersistentQueue get() {
    return newInstance(contextProvider.get(), preferencerProvider.get());
  }

  public static CallbacksPersistentQueue_Factory create(Provider<Context> contextProvider,
      Provider<Preferencer> preferencerProvider) {
    return new CallbacksPersistentQueue_Factory(contextProvider, preferencerProvider);
  }

  public static CallbacksPersistentQueue newInstance(Context context, Preferencer preferencer) {
    return new CallbacksPersistentQueue(context, preferencer);
  }
}
