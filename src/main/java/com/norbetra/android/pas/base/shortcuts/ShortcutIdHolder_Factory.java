/*
 * Supplies new ShortcutIdHolder objects through a no-argument constructor, while create always
 * returns one shared factory that has no state.
 */
package com.norbetra.android.pas.base.shortcuts;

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

  /**
   * The holder class delays building INSTANCE until create first runs.
   */
  private static final class InstanceHolder {
    private static final ShortcutIdHolder_Factory INSTANCE = new ShortcutIdHolder_Factory();
  }
}
