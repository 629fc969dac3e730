/*
 * Exposes the module's GlobalServerExceptionHandler method as a dependency-free Factory. create()
 * returns a single lazily built factory, and get() delegates to the module on every call.
 */
package com.norbetra.android.core.di;

import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreProvidesModule_ProvideGlobalServerExceptionHandler$core_releaseFactory implements Factory<GlobalServerExceptionHandler> {
  @Override
  public GlobalServerExceptionHandler get() {
    return provideGlobalServerExceptionHandler$core_release();
  }

  public static CoreProvidesModule_ProvideGlobalServerExceptionHandler$core_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GlobalServerExceptionHandler provideGlobalServerExceptionHandler$core_release() {
    // Instance reuse, if any, is decided by the module method. This line only delegates to it and
    // rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideGlobalServerExceptionHandler$core_release());
  }

  private static final class InstanceHolder {
    static final CoreProvidesModule_ProvideGlobalServerExceptionHandler$core_releaseFactory INSTANCE = new CoreProvidesModule_ProvideGlobalServerExceptionHandler$core_releaseFactory();
  }
}
