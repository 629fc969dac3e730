/*
 * Adapts ProfileModule.provideCoroutineScope to the Factory interface through one shared factory
 * instance. Each get calls the module again, so one scope per component depends on the caller's
 * caching wrapper.
 */
package com.norbetra.android.pas.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideCoroutineScope();
  }

  public static ProfileModule_ProvideCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideCoroutineScope() {
    // A null scope from the module throws NullPointerException here instead of being handed on.
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideCoroutineScope());
  }

  private static final class InstanceHolder {
    private static final ProfileModule_ProvideCoroutineScopeFactory INSTANCE = new ProfileModule_ProvideCoroutineScopeFactory();
  }
}
