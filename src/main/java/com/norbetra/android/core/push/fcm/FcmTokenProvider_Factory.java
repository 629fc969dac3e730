/*
 * Builds FcmTokenProvider objects for Dagger with no dependencies, so one shared factory instance
 * is enough.
 */
package com.norbetra.android.core.push.fcm;

import dagger.internal.Factory;

public final class FcmTokenProvider_Factory implements Factory<FcmTokenProvider> {
  @Override
  public FcmTokenProvider get() {
    return newInstance();
  }

  public static FcmTokenProvider_Factory create() {
    // Returns the one lazily created holder instance. Its get method still makes a new
    // FcmTokenProvider on every call.
    return InstanceHolder.INSTANCE;
  }

  public static FcmTokenProvider newInstance() {
    return new FcmTokenProvider();
  }

  private static final class InstanceHolder {
    static final FcmTokenProvider_Factory INSTANCE = new FcmTokenProvider_Factory();
  }
}
