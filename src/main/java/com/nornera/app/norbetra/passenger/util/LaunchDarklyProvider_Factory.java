/*
 * Supplies LaunchDarklyProvider objects through a factory with no state. create() returns one
 * shared factory held in InstanceHolder and created on first use, while get() and newInstance()
 * build a new LaunchDarklyProvider on every call.
 */
package com.nornera.app.norbetra.passenger.util;

import dagger.internal.Factory;

public final class LaunchDarklyProvider_Factory implements Factory<LaunchDarklyProvider> {
  @Override
  public LaunchDarklyProvider get() {
    return newInstance();
  }

  public static LaunchDarklyProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LaunchDarklyProvider newInstance() {
    return new LaunchDarklyProvider();
  }

  private static final class InstanceHolder {
    private static final LaunchDarklyProvider_Factory INSTANCE = new LaunchDarklyProvider_Factory();
  }
}
