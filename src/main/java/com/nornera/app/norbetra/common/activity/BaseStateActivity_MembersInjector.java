/*
 * Dagger members injector for BaseStateActivity. It keeps providers for the server time service,
 * the App and the progress counter. injectMembers draws one value from each, in the order time
 * service, App, progress counter, and writes it into the activity's fields through static setters.
 */
package com.nornera.app.norbetra.common.activity;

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

  /**
   * Returns a fresh injector on each call; nothing is cached.
   */
  public static MembersInjector<BaseStateActivity> create(
      Provider<ServerTime> mTimeServiceProvider,
      Provider<App> mAppProvider,
      Provider<ProgressCounter> progressCounterProvider) {
    return new BaseStateActivity_MembersInjector(
        mTimeServiceProvider, mAppProvider, progressCounterProvider);
  }

  @Override
  public void injectMembers(BaseStateActivity instance) {
    // Each provider's get() runs once per injected activity, so sharing across activities depends
    // only on the provider's binding.
    injectMTimeService(instance, mTimeServiceProvider.get());
    injectMApp(instance, mAppProvider.get());
    injectProgressCounter(instance, progressCounterProvider.get());
  }

  /**
   * The direct field write works because mTimeService and mApp have package access and this class
   * shares BaseStateActivity's package.
   */
  public static void injectMTimeService(BaseStateActivity instance, ServerTime mTimeService) {
    instance.mTimeService = mTimeService;
  }

  public static void injectMApp(BaseStateActivity instance, App mApp) {
    instance.mApp = mApp;
  }

  public static void injectProgressCounter(
      BaseStateActivity instance, ProgressCounter progressCounter) {
    instance.progressCounter = progressCounter;
  }
}
