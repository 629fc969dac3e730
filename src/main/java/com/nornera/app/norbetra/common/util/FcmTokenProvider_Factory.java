/*
 * Dagger factory for FcmTokenProvider, which has no dependencies: create() returns one shared
 * factory held in InstanceHolder, while get() builds a new provider on each call.
 */
package com.nornera.app.norbetra.common.util;

import dagger.internal.Factory;

public final class FcmTokenProvider_Factory implements Factory<FcmTokenProvider> {
  @Override
  public FcmTokenProvider get() {
    return newInstance();
  }

  public static FcmTokenProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FcmTokenProvider newInstance() {
    return new FcmTokenProvider();
  }

  private static final class InstanceHolder {
    private static final FcmTokenProvider_Factory INSTANCE = new FcmTokenProvider_Factory();
  }
}
