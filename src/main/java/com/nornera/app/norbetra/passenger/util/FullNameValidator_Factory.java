/*
 * Supplies FullNameValidator objects to Dagger without dependencies; every get() builds a new
 * validator, and create() hands out one factory kept in a lazily initialized holder class.
 */
package com.nornera.app.norbetra.passenger.util;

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

  private static final class InstanceHolder {
    static final FullNameValidator_Factory INSTANCE = new FullNameValidator_Factory();
  }
}
