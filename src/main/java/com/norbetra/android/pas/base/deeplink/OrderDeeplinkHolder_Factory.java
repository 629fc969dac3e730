/*
 * Supplies OrderDeeplinkHolder objects to a Dagger graph from a single Context provider, which get
 * resolves on every call before passing the result to newInstance.
 */
package com.norbetra.android.pas.base.deeplink;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDeeplinkHolder_Factory implements Factory<OrderDeeplinkHolder> {
  private final Provider<Context> contextProvider;

  public OrderDeeplinkHolder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderDeeplinkHolder get() {
    // The factory caches nothing, so each call fetches the Context again and builds a new holder.
    return newInstance(contextProvider.get());
  }

  public static OrderDeeplinkHolder_Factory create(Provider<Context> contextProvider) {
    return new OrderDeeplinkHolder_Factory(contextProvider);
  }

  public static OrderDeeplinkHolder newInstance(Context context) {
    return new OrderDeeplinkHolder(context);
  }
}
