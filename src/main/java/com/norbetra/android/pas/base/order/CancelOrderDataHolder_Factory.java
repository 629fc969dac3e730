/*
 * Supplies CancelOrderDataHolder objects to Dagger. Both get() and newInstance call the
 * no-argument constructor, so every call yields a new holder.
 */
package com.norbetra.android.pas.base.order;

import dagger.internal.Factory;

public final class CancelOrderDataHolder_Factory implements Factory<CancelOrderDataHolder> {
  @Override
  public CancelOrderDataHolder get() {
    return newInstance();
  }

  public static CancelOrderDataHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CancelOrderDataHolder newInstance() {
    return new CancelOrderDataHolder();
  }

  /**
   * The single shared factory is created lazily, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final CancelOrderDataHolder_Factory INSTANCE = new CancelOrderDataHolder_Factory();
  }
}
