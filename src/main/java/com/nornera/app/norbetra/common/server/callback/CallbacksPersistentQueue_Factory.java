/*
 * Dagger factory for CallbacksPersistentQueue that keeps providers for the Context and the
 * Preferencer. get() resolves both and builds the queue through newInstance, so each get()
 * constructs a new queue, and that queue reloads its state from storage. create() is a static form
 * of the constructor.
 */
package com.nornera.app.norbetra.common.server.callback;

import android.content.Context;

import com.nornera.app.norbetra.common.util.Preferencer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallbacksPersistentQueue_Factory implements Factory<CallbacksPersistentQueue> {
  private final Provider<Context> contextProvider;

  private final Provider<Preferencer> preferencerProvider;

  public CallbacksPersistentQueue_Factory(
      Provider<Context> contextProvider, Provider<Preferencer> preferencerProvider) {
    this.contextProvider = contextProvider;
    this.preferencerProvider = preferencerProvider;
  }

  @Override
  public CallbacksPersistentQueue get() {
    // Context is resolved before Preferencer, matching the queue constructor's parameter order.
    return newInstance(contextProvider.get(), preferencerProvider.get());
  }

  public static CallbacksPersistentQueue_Factory create(
      Provider<Context> contextProvider, Provider<Preferencer> preferencerProvider) {
    return new CallbacksPersistentQueue_Factory(contextProvider, preferencerProvider);
  }

  public static CallbacksPersistentQueue newInstance(
      Context context, Preferencer preferencer) {
    return new CallbacksPersistentQueue(context, preferencer);
  }
}
