/*
 * Same pattern for SdkVersionService: no dependencies, a new service on each get, and one shared
 * factory from create.
 */
package com.nornera.app.norbetra.common.util;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SdkVersionService_Factory implements Factory<SdkVersionService> {
  @Override
  public SdkVersionService get() {
    return newInstance();
  }

  public static SdkVersionService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SdkVersionService newInstance() {
    return new SdkVersionService();
  }

  // This is initialized lazily and once, on the first create call.
  private static final class InstanceHolder {
    private static final SdkVersionService_Factory INSTANCE = new SdkVersionService_Factory();
  }
}
