/*
 * Supplies OrderDeeplinkHolder for the graph from a Context, which is resolved lazily inside
 * get().
 */
package com.norbetra.android.core.deeplink;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrderDeeplinkHolder_Factory implements Factory<OrderDeeplinkHolder> {
  private final Provider<Context> contextProvider;

  public OrderDeeplinkHolder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderDeeplinkHolder get() {
    // A new OrderDeeplinkHolder is built on every call. Any sharing of one holder must come from a
    // caller that caches the result.
    return newInstance(contextProvider.get());
  }

  public static OrderDeeplinkHolder_Factory create(Provider<Context> contextProvider) {
    return new OrderDeeplinkHolder_Factory(contextProvider);
  }

  public static OrderDeeplinkHolder newInstance(Context context) {
    return new OrderDeeplinkHolder(context);
  }
}
