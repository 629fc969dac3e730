/*
 * Creates ShortcutIdHolder objects, which need no dependencies; get() and newInstance() both call
 * the no-argument constructor.
 */
package com.norbetra.android.core.shortcuts;

import dagger.internal.Factory;

public final class ShortcutIdHolder_Factory implements Factory<ShortcutIdHolder> {
  @Override
  public ShortcutIdHolder get() {
    return newInstance();
  }

  public static ShortcutIdHolder_Factory create() {
    // Every caller gets the same factory object. Even so, each get() still builds a new holder.
    return InstanceHolder.INSTANCE;
  }

  public static ShortcutIdHolder newInstance() {
    return new ShortcutIdHolder();
  }

  private static final class InstanceHolder {
    /**
     * The nested holder class defers building the shared factory until create() first touches it.
     */
    private static final ShortcutIdHolder_Factory INSTANCE = new ShortcutIdHolder_Factory();
  }
}
