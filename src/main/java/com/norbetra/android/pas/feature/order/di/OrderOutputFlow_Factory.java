/*
 * Produces OrderOutputFlow instances bound to a CoroutineScope. The factory holds a scope
 * provider, and get() fetches a scope and passes it to newInstance, which calls the constructor.
 */
package com.norbetra.android.pas.feature.order.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderOutputFlow_Factory implements Factory<OrderOutputFlow> {
  private final Provider<CoroutineScope> scopeProvider;

  public OrderOutputFlow_Factory(Provider<CoroutineScope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public OrderOutputFlow get() {
    // Whether successive flows share one scope depends on how the scope provider is bound, not on
    // this factory.
    return newInstance(scopeProvider.get());
  }

  public static OrderOutputFlow_Factory create(Provider<CoroutineScope> scopeProvider) {
    return new OrderOutputFlow_Factory(scopeProvider);
  }

  public static OrderOutputFlow newInstance(CoroutineScope scope) {
    return new OrderOutputFlow(scope);
  }
}
