/*
 * Supplies a DispatcherProvider with no inputs. Each get() asks the CommonModule singleton for one
 * and throws NullPointerException on a null result. The factory itself is a single object created
 * lazily in its holder class.
 */
package com.norbetra.android.common.injection;

import com.norbetra.android.core.utils.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideDispatcherProviderFactory
    implements Factory<DispatcherProvider> {
  @Override
  public DispatcherProvider get() {
    return provideDispatcherProvider();
  }

  /**
   * Returns the same factory on every call; whether consumers share one DispatcherProvider depends
   * on the module and the component, not on this factory.
   */
  public static CommonModule_ProvideDispatcherProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatcherProvider provideDispatcherProvider() {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideDispatcherProvider());
  }

  private static final class InstanceHolder {
    private static final CommonModule_ProvideDispatcherProviderFactory INSTANCE =
        new CommonModule_ProvideDispatcherProviderFactory();
  }
}
