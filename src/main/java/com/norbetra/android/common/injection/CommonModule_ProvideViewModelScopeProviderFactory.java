/*
 * Provides a ViewModelCoroutineScopeProvider from a no-argument module method. The factory has no
 * fields, so create() hands out one shared instance built through the holder class.
 */
package com.norbetra.android.common.injection;

import com.norbetra.android.core.utils.ViewModelCoroutineScopeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideViewModelScopeProviderFactory implements Factory<ViewModelCoroutineScopeProvider> {
  @Override
  public ViewModelCoroutineScopeProvider get() {
    return provideViewModelScopeProvider();
  }

  public static CommonModule_ProvideViewModelScopeProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewModelCoroutineScopeProvider provideViewModelScopeProvider() {
    // Each call asks the module again, so whether the same provider comes back depends on the
    // module. A null result causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideViewModelScopeProvider());
  }

  private static final class InstanceHolder {
    private static final CommonModule_ProvideViewModelScopeProviderFactory INSTANCE = new CommonModule_ProvideViewModelScopeProviderFactory();
  }
}
