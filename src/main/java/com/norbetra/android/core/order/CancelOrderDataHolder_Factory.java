/*
 * Provides CancelOrderDataHolder instances for Dagger without any dependencies. The nested
 * InstanceHolder class delays building the single factory until create is first called, relying on
 * JVM class initialisation to run that setup once.
 */
package com.norbetra.android.core.order;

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

  private static final class InstanceHolder {
    static final CancelOrderDataHolder_Factory INSTANCE = new CancelOrderDataHolder_Factory();
  }
}
