/*
 * Creates a new ProgressCounter on every get() with its no-argument constructor.
 */
package com.norbetra.android.core;

import dagger.internal.Factory;

public final class ProgressCounter_Factory implements Factory<ProgressCounter> {
  @Override
  public ProgressCounter get() {
    return newInstance();
  }

  public static ProgressCounter_Factory create() {
    // One stateless factory is shared by all callers, created when the holder class loads.
    return InstanceHolder.INSTANCE;
  }

  public static ProgressCounter newInstance() {
    // Each call returns a separate counter, so this method never shares a count.
    return new ProgressCounter();
  }

  private static final class InstanceHolder {
    static final ProgressCounter_Factory INSTANCE = new ProgressCounter_Factory();
  }
}
