/*
 * Supplies OrderPrefillHolder, which takes no constructor arguments, so one shared factory
 * instance serves every caller of create().
 */
package com.norbetra.android.core.deeplink;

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
   * INSTANCE is built the first time InstanceHolder is accessed, under the JVM's class
   * initialization guarantees.
   */
  private static final class InstanceHolder {
    static final OrderPrefillHolder_Factory INSTANCE = new OrderPrefillHolder_Factory();
  }
}
