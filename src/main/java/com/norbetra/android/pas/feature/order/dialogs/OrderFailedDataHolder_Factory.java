/*
 * Supplies OrderFailedDataHolder objects: create() returns one shared factory, while each get() or
 * newInstance() call builds a new holder with no arguments.
 */
package com.norbetra.android.pas.feature.order.dialogs;

import dagger.internal.Factory;

public final class OrderFailedDataHolder_Factory implements Factory<OrderFailedDataHolder> {
  @Override
  public OrderFailedDataHolder get() {
    return newInstance();
  }

  public static OrderFailedDataHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderFailedDataHolder newInstance() {
    return new OrderFailedDataHolder();
  }

  /**
   * The JVM initializes this nested class only when create() first reads INSTANCE, which makes the
   * one-time build lazy and thread-safe.
   */
  private static final class InstanceHolder {
    static final OrderFailedDataHolder_Factory INSTANCE = new OrderFailedDataHolder_Factory();
  }
}
