/*
 * Creates a new ShortcutIdHolder on every get() with its no-argument constructor.
 */
package com.norbetra.android.core;

import dagger.internal.Factory;

public final class ShortcutIdHolder_Factory implements Factory<ShortcutIdHolder> {
  @Override
  public ShortcutIdHolder get() {
    return newInstance();
  }

  public static ShortcutIdHolder_Factory create() {
    // One stateless factory is shared by all callers, created when the holder class loads.
    return InstanceHolder.INSTANCE;
  }

  public static ShortcutIdHolder newInstance() {
    // Each call returns a separate holder, so this method never shares any id it stores.
    return new ShortcutIdHolder();
  }

  private static final class InstanceHolder {
    static final ShortcutIdHolder_Factory INSTANCE = new ShortcutIdHolder_Factory();
  }
}
