/*
 * Dagger factory for CallbacksPersistentQueue that keeps providers for the Context and the
 * Preferencer. Each get pulls fresh values from both and passes them to newInstance, which calls
 * the injected constructor. create builds a new factory on every call.
 */
package com.norbetra.android.common.server.callback;

import android.content.Context;

import com.norbetra.android.common.util.Preferencer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallbacksPersistentQueue_Factory implements Factory<CallbacksPersistentQueue> {
  private final Provider<Context> contextProvider;

  private final Provider<Preferencer> preferencerProvider;

  public CallbacksPersistentQueue_Factory(Provider<Context> contextProvider,
      Provider<Preferencer> preferencerProvider) {
    this.contextProvider = contextProvider;
    this.preferencerProvider = preferencerProvider;
  }

  @Override
  public CallbacksPersistentQueue get() {
    // Each call builds a new queue, and that queue reloads all stored slots from preferences.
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
