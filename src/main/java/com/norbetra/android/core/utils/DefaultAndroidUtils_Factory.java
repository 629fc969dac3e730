/*
 * Dagger factory that builds DefaultAndroidUtils from a Context taken from its provider.
 */
package com.norbetra.android.core.utils;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultAndroidUtils_Factory implements Factory<DefaultAndroidUtils> {
  private final Provider<Context> contextProvider;

  public DefaultAndroidUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultAndroidUtils get() {
    // The provider is asked again and a new DefaultAndroidUtils is constructed on every call;
    // nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static DefaultAndroidUtils_Factory create(Provider<Context> contextProvider) {
    return new DefaultAndroidUtils_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context build one directly, without any provider.
   */
  public static DefaultAndroidUtils newInstance(Context context) {
    return new DefaultAndroidUtils(context);
  }
}
