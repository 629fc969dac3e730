/*
 * Dagger factory that builds a ConfigClient with its no-argument constructor; create hands out one
 * shared factory, while get and newInstance each return a new ConfigClient.
 */
package com.norbetra.android.common.model;

import dagger.internal.Factory;

public final class ConfigClient_Factory implements Factory<ConfigClient> {
  @Override
  public ConfigClient get() {
    return newInstance();
  }

  public static ConfigClient_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigClient newInstance() {
    return new ConfigClient();
  }

  private static final class InstanceHolder {
    private static final ConfigClient_Factory INSTANCE = new ConfigClient_Factory();
  }
}
