/*
 * Provides the ViewModelCoroutineScopeProvider made by CoreProvidesModule.INSTANCE; the factory
 * needs no inputs, so create() returns one shared factory rather than a new object.
 */
package com.norbetra.android.core.di;

import com.norbetra.android.core.utils.ViewModelCoroutineScopeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreProvidesModule_ProvideViewModelScopeProviderFactory implements Factory<ViewModelCoroutineScopeProvider> {
  @Override
  public ViewModelCoroutineScopeProvider get() {
    return provideViewModelScopeProvider();
  }

  public static CoreProvidesModule_ProvideViewModelScopeProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewModelCoroutineScopeProvider provideViewModelScopeProvider() {
    // A null result from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideViewModelScopeProvider());
  }

  /**
   * Loading this holder class defers creation of the shared factory until create() is first
   * called.
   */
  private static final class InstanceHolder {
    static final CoreProvidesModule_ProvideViewModelScopeProviderFactory INSTANCE = new CoreProvidesModule_ProvideViewModelScopeProviderFactory();
  }
}
