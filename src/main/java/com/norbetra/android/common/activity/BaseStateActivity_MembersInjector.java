/*
 * Sets the three injected fields of a BaseStateActivity from Dagger providers. injectMembers
 * queries each provider once, in the order time service, app, progress counter, and passes each
 * value to a static setter that assigns the field directly. The static setters also let a caller
 * set one field without a provider.
 */
package com.norbetra.android.common.activity;

import com.norbetra.android.core.app.App;
import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.time.ServerTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseStateActivity_MembersInjector implements MembersInjector<BaseStateActivity> {
  private final Provider<ServerTime> mTimeServiceProvider;

  private final Provider<App> mAppProvider;

  private final Provider<ProgressCounter> progressCounterProvider;

  public BaseStateActivity_MembersInjector(
      Provider<ServerTime> mTimeServiceProvider,
      Provider<App> mAppProvider,
      Provider<ProgressCounter> progressCounterProvider) {
    this.mTimeServiceProvider = mTimeServiceProvider;
    this.mAppProvider = mAppProvider;
    this.progressCounterProvider = progressCounterProvider;
  }

  public static MembersInjector<BaseStateActivity> create(
      Provider<ServerTime> mTimeServiceProvider,
      Provider<App> mAppProvider,
      Provider<ProgressCounter> progressCounterProvider) {
    return new BaseStateActivity_MembersInjector(
        mTimeServiceProvider, mAppProvider, progressCounterProvider);
  }

  @Override
  public void injectMembers(BaseStateActivity instance) {
    // Each provider is queried once per injection, so an unscoped binding gives every activity
    // instance its own object.
    injectMTimeService(instance, mTimeServiceProvider.get());
    injectMApp(instance, mAppProvider.get());
    injectProgressCounter(instance, progressCounterProvider.get());
  }

  public static void injectMTimeService(BaseStateActivity instance, ServerTime mTimeService) {
    // mTimeService and mApp are package-private, so this direct write works only because the
    // injector is in the activity's package.
    instance.mTimeService = mTimeService;
  }

  public static void injectMApp(BaseStateActivity instance, App mApp) {
    instance.mApp = mApp;
  }

  public static void injectProgressCounter(
      BaseStateActivity instance, ProgressCounter progressCounter) {
    // progressCounter is public, so this setter does not depend on sharing a package.
    instance.progressCounter = progressCounter;
  }
}
