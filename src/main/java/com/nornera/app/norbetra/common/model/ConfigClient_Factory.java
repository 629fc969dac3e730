/*
 * Dagger factory for ConfigClient, which takes no dependencies: create() always returns one shared
 * factory from InstanceHolder, while get() and newInstance() build a new ConfigClient on each
 * call.
 */
package com.nornera.app.norbetra.common.model;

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
