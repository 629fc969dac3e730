/*
 * Supplies OrderOverviewDialogsHelperImpl objects through Dagger's Factory interface. The helper
 * takes no dependencies, so one shared factory is enough, while get still builds a new helper on
 * every call.
 */
package com.norbetra.android.pas.feature.order.overview.dialog;

import dagger.internal.Factory;

public final class OrderOverviewDialogsHelperImpl_Factory implements Factory<OrderOverviewDialogsHelperImpl> {
  @Override
  public OrderOverviewDialogsHelperImpl get() {
    return newInstance();
  }

  public static OrderOverviewDialogsHelperImpl_Factory create() {
    return OrderOverviewDialogsHelperImpl_Factory.InstanceHolder.INSTANCE;
  }

  public static OrderOverviewDialogsHelperImpl newInstance() {
    return new OrderOverviewDialogsHelperImpl();
  }

  /**
   * Holder class delays creating the shared factory until create first reads INSTANCE, and JVM
   * class initialization runs that setup only once.
   */
  private static final class InstanceHolder {
    static final OrderOverviewDialogsHelperImpl_Factory INSTANCE = new OrderOverviewDialogsHelperImpl_Factory();
  }
}
