/*
 * Supplies EmailValidator objects to Dagger; the validator needs no dependencies, so get() and
 * newInstance() each construct a fresh one, while create() returns one shared factory.
 */
package com.nornera.app.norbetra.passenger.util;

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

  private static final class InstanceHolder {
    static final EmailValidator_Factory INSTANCE = new EmailValidator_Factory();
  }
}
