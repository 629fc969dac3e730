/*
 * Copies one ServerTime, one Bus and one ProgressCounter from their providers into the public
 * fields of a BaseStateActivity.
 */
package com.norbetra.android.core.activity;

import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.time.ServerTime;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseStateActivity_MembersInjector implements MembersInjector<BaseStateActivity> {
  private final Provider<ServerTime> mTimeServiceProvider;

  private final Provider<Bus> mBusProvider;

  private final Provider<ProgressCounter> progressCounterProvider;

  /**
   * Holds the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public BaseStateActivity_MembersInjector(Provider<ServerTime> mTimeServiceProvider,
      Provider<Bus> mBusProvider, Provider<ProgressCounter> progressCounterProvider) {
    this.mTimeServiceProvider = mTimeServiceProvider;
    this.mBusProvider = mBusProvider;
    this.progressCounterProvider = progressCounterProvider;
  }

  /**
   * Builds a new injector on each call.
   */
  public static MembersInjector<BaseStateActivity> create(Provider<ServerTime> mTimeServiceProvider,
      Provider<Bus> mBusProvider, Provider<ProgressCounter> progressCounterProvider) {
    return new BaseStateActivity_MembersInjector(mTimeServiceProvider, mBusProvider, progressCounterProvider);
  }

  /**
   * Asks each provider once per call, in field order, so whether activities share an instance
   * depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(BaseStateActivity instance) {
    injectMTimeService(instance, mTimeServiceProvider.get());
    injectMBus(instance, mBusProvider.get());
    injectProgressCounter(instance, progressCounterProvider.get());
  }

  /**
   * Static setters let one field be set on its own, which works without reflection because the
   * fields are public.
   */
  public static void injectMTimeService(BaseStateActivity instance, ServerTime mTimeService) {
    instance.mTimeService = mTimeService;
  }

  public static void injectMBus(BaseStateActivity instance, Bus mBus) {
    instance.mBus = mBus;
  }

  public static void injectProgressCounter(BaseStateActivity instance,
      ProgressCounter progressCounter) {
    instance.progressCounter = progressCounter;
  }
}
