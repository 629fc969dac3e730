/*
 * Supplies ConfigClient objects for Dagger. It has no dependencies, so create returns one shared
 * factory held in InstanceHolder, while get still builds a new client every time.
 */
package com.norbetra.android.core.model;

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
    static final ConfigClient_Factory INSTANCE = new ConfigClient_Factory();
  }
}
