/*
 * Supplies AppVisibilityUseCase objects to Dagger. It needs no inputs, so create hands out one
 * shared factory instance, while every get call builds a new AppVisibilityUseCase.
 */
package com.norbetra.android.core.activity;

import dagger.internal.Factory;

public final class AppVisibilityUseCase_Factory implements Factory<AppVisibilityUseCase> {
  @Override
  public AppVisibilityUseCase get() {
    return newInstance();
  }

  public static AppVisibilityUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppVisibilityUseCase newInstance() {
    return new AppVisibilityUseCase();
  }

  /**
   * The JVM builds INSTANCE only when this holder class is first used, which happens on the first
   * create call.
   */
  private static final class InstanceHolder {
    static final AppVisibilityUseCase_Factory INSTANCE = new AppVisibilityUseCase_Factory();
  }
}
