/*
 * Supplies LoginClient.LoginManagerProvider objects: create() returns one shared factory with no
 * state, and both get() and newInstance() build a new provider object on each call.
 */
package com.nornera.app.norbetra.passenger.login;

import dagger.internal.Factory;

public final class LoginClient_LoginManagerProvider_Factory implements Factory<LoginClient.LoginManagerProvider> {
  @Override
  public LoginClient.LoginManagerProvider get() {
    return newInstance();
  }

  public static LoginClient_LoginManagerProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginClient.LoginManagerProvider newInstance() {
    return new LoginClient.LoginManagerProvider();
  }

  /**
   * The holder class defers building the shared instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final LoginClient_LoginManagerProvider_Factory INSTANCE = new LoginClient_LoginManagerProvider_Factory();
  }
}
