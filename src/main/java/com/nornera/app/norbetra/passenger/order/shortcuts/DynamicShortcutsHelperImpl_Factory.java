/*
 * Builds DynamicShortcutsHelperImpl objects for Dagger from a single Context provider. get() reads
 * the provider and hands the Context to newInstance, which calls the constructor, so every get()
 * returns a new helper.
 */
package com.nornera.app.norbetra.passenger.order.shortcuts;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DynamicShortcutsHelperImpl_Factory implements Factory<DynamicShortcutsHelperImpl> {
  private final Provider<Context> contextProvider;

  public DynamicShortcutsHelperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DynamicShortcutsHelperImpl get() {
    // The Context is fetched on each call, not when the factory is constructed.
    return newInstance(contextProvider.get());
  }

  public static DynamicShortcutsHelperImpl_Factory create(Provider<Context> contextProvider) {
    return new DynamicShortcutsHelperImpl_Factory(contextProvider);
  }

  public static DynamicShortcutsHelperImpl newInstance(Context context) {
    return new DynamicShortcutsHelperImpl(context);
  }
}
