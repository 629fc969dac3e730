/*
 * Supplies a ViewModelCoroutineScopeProvider from CommonModule.INSTANCE with no inputs. create()
 * returns one shared factory, and get() asks the module again on every call.
 */
package com.nornera.app.norbetra.common.injection;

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
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideViewModelScopeProvider());
  }

  /**
   * The JVM initializes this holder only when INSTANCE is first read, so the shared factory is
   * built lazily and exactly once, even with concurrent first calls.
   */
  private static final class InstanceHolder {
    private static final CommonModule_ProvideViewModelScopeProviderFactory INSTANCE = new CommonModule_ProvideViewModelScopeProviderFactory();
  }
}
