/*
 * Hands the analytics object to the dependency graph. get() asks the CommonModule singleton for it
 * on each call and rejects null. The factory holds no state, so one shared instance serves all
 * callers.
 */
package com.nornera.app.norbetra.common.injection;

import com.norbetra.android.core.analytics.AbstractAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @see com.nornera.app.norbetra.common.injection.CommonModule
 */
@SuppressWarnings({
  "unchecked",

  "rawtypes"
})
public final class CommonModule_ProvideAbstractAnalyticsFactory implements Factory<AbstractAnalytics> {
  @Override
  public AbstractAnalytics get() {
    return provideAbstractAnalytics();
  }

  public static CommonModule_ProvideAbstractAnalyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AbstractAnalytics provideAbstractAnalytics() {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideAbstractAnalytics());
  }

  // Lazy holder: INSTANCE is built only when create() first loads this class, and only once even
  // when create() is called concurrently.
  private static final class InstanceHolder {
    private static final CommonModule_ProvideAbstractAnalyticsFactory INSTANCE = new CommonModule_ProvideAbstractAnalyticsFactory();
  }
}
