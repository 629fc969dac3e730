/*
 * Dagger factory for OrderPrefillHolder, which takes no dependencies, so one shared factory serves
 * every caller of create.
 */
package com.norbetra.android.pas.base.deeplink;

import dagger.internal.Factory;

public final class OrderPrefillHolder_Factory implements Factory<OrderPrefillHolder> {
  @Override
  public OrderPrefillHolder get() {
    return newInstance();
  }

  public static OrderPrefillHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderPrefillHolder newInstance() {
    return new OrderPrefillHolder();
  }

  /**
   * Holder class: INSTANCE is created when create first touches this class, and class
   * initialization runs only once.
   */
  private static final class InstanceHolder {
    static final OrderPrefillHolder_Factory INSTANCE = new OrderPrefillHolder_Factory();
  }
}
