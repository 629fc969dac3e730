/*
 * Supplies ShortcutIdHolder objects through a stateless Dagger factory. create() always returns
 * one shared factory, while get() and newInstance() build a fresh holder on each call.
 */
package com.nornera.app.norbetra.passenger.shortcuts;

import dagger.internal.Factory;

public final class ShortcutIdHolder_Factory implements Factory<ShortcutIdHolder> {
  @Override
  public ShortcutIdHolder get() {
    return newInstance();
  }

  public static ShortcutIdHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShortcutIdHolder newInstance() {
    return new ShortcutIdHolder();
  }

  private static final class InstanceHolder {
    private static final ShortcutIdHolder_Factory INSTANCE = new ShortcutIdHolder_Factory();
  }
}
