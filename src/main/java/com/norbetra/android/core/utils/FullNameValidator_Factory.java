/*
 * Hands out a new FullNameValidator on each get(). The validator needs no dependencies, so
 * create() returns one shared factory.
 */
package com.norbetra.android.core.utils;

import dagger.internal.Factory;

public final class FullNameValidator_Factory implements Factory<FullNameValidator> {
  @Override
  public FullNameValidator get() {
    return newInstance();
  }

  public static FullNameValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FullNameValidator newInstance() {
    return new FullNameValidator();
  }

  /**
   * The JVM initializes INSTANCE on first access, which makes this lazy singleton thread-safe
   * without locking.
   */
  private static final class InstanceHolder {
    static final FullNameValidator_Factory INSTANCE = new FullNameValidator_Factory();
  }
}
