/*
 * Supplies NetworkCallSummaryInterceptor objects, which need no dependencies, so one shared
 * factory object serves all callers.
 */
package com.norbetra.android.base.retrofit2;

import dagger.internal.Factory;

public final class NetworkCallSummaryInterceptor_Factory implements Factory<NetworkCallSummaryInterceptor> {
  @Override
  public NetworkCallSummaryInterceptor get() {
    return newInstance();
  }

  public static NetworkCallSummaryInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkCallSummaryInterceptor newInstance() {
    return new NetworkCallSummaryInterceptor();
  }

  /**
   * The holder idiom creates INSTANCE once, when create first loads this class, and JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final NetworkCallSummaryInterceptor_Factory INSTANCE = new NetworkCallSummaryInterceptor_Factory();
  }
}
