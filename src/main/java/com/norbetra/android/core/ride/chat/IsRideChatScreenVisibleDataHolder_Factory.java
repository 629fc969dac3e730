/*
 * Supplies IsRideChatScreenVisibleDataHolder objects to Dagger from one shared factory; get() and
 * newInstance() each construct a new holder, which needs no dependencies.
 */
package com.norbetra.android.core.ride.chat;

import dagger.internal.Factory;

public final class IsRideChatScreenVisibleDataHolder_Factory implements Factory<IsRideChatScreenVisibleDataHolder> {
  @Override
  public IsRideChatScreenVisibleDataHolder get() {
    return newInstance();
  }

  public static IsRideChatScreenVisibleDataHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsRideChatScreenVisibleDataHolder newInstance() {
    return new IsRideChatScreenVisibleDataHolder();
  }

  /**
   * The JVM creates INSTANCE only when create() first touches this holder class, so every caller
   * gets the same factory object.
   */
  private static final class InstanceHolder {
    static final IsRideChatScreenVisibleDataHolder_Factory INSTANCE = new IsRideChatScreenVisibleDataHolder_Factory();
  }
}
