/*
 * Creates VerificationCodeHolder objects, which need no dependencies.
 */
package com.nornera.app.norbetra.passenger.login;

import dagger.internal.Factory;

public final class VerificationCodeHolder_Factory implements Factory<VerificationCodeHolder> {
  @Override
  public VerificationCodeHolder get() {
    return newInstance();
  }

  public static VerificationCodeHolder_Factory create() {
    // create() always returns the one shared factory held in InstanceHolder. get() still builds a
    // new holder on every call.
    return InstanceHolder.INSTANCE;
  }

  public static VerificationCodeHolder newInstance() {
    return new VerificationCodeHolder();
  }

  /**
   * The JVM creates INSTANCE when this nested class is first initialized, which happens on the
   * first create() call.
   */
  private static final class InstanceHolder {
    static final VerificationCodeHolder_Factory INSTANCE = new VerificationCodeHolder_Factory();
  }
}
