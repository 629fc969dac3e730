/*
 * Provides a new EmailValidator on each get(). The validator has no dependencies, so create()
 * returns one shared factory.
 */
package com.norbetra.android.core.utils;

import dagger.internal.Factory;

public final class EmailValidator_Factory implements Factory<EmailValidator> {
  @Override
  public EmailValidator get() {
    return newInstance();
  }

  public static EmailValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmailValidator newInstance() {
    return new EmailValidator();
  }

  /**
   * This holder delays creating the shared factory until create() first reads it.
   */
  private static final class InstanceHolder {
    static final EmailValidator_Factory INSTANCE = new EmailValidator_Factory();
  }
}
