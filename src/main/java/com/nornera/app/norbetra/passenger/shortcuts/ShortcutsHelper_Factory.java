/*
 * Builds ShortcutsHelper objects from a Context, a StringProvider, Analytics and an
 * SdkVersionService. The four Providers are stored at construction, and get() resolves all four
 * and passes them in that fixed order to newInstance, which calls the ShortcutsHelper constructor
 * directly. create() is a static alias for the constructor.
 */
package com.nornera.app.norbetra.passenger.shortcuts;

import android.content.Context;

import com.nornera.app.norbetra.common.util.SdkVersionService;
import com.nornera.app.norbetra.common.util.StringProvider;
import com.nornera.app.norbetra.passenger.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortcutsHelper_Factory implements Factory<ShortcutsHelper> {
  /**
   * Resolved only inside get(), not when the factory is built, so the Context is looked up each
   * time a helper is made.
   */
  private final Provider<Context> contextProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SdkVersionService> sdkVersionServiceProvider;

  public ShortcutsHelper_Factory(Provider<Context> contextProvider,
      Provider<StringProvider> stringProvider, Provider<Analytics> analyticsProvider,
      Provider<SdkVersionService> sdkVersionServiceProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.analyticsProvider = analyticsProvider;
    this.sdkVersionServiceProvider = sdkVersionServiceProvider;
  }

  @Override
  public ShortcutsHelper get() {
    return newInstance(contextProvider.get(), stringProvider.get(), analyticsProvider.get(), sdkVersionServiceProvider.get());
  }

  public static ShortcutsHelper_Factory create(Provider<Context> contextProvider,
      Provider<StringProvider> stringProvider, Provider<Analytics> analyticsProvider,
      Provider<SdkVersionService> sdkVersionServiceProvider) {
    return new ShortcutsHelper_Factory(contextProvider, stringProvider, analyticsProvider, sdkVersionServiceProvider);
  }

  /**
   * Arguments go to the constructor by position, so if the ShortcutsHelper constructor changes
   * order, this call, get() and this parameter list must change together.
   */
  public static ShortcutsHelper newInstance(Context context, StringProvider stringProvider,
      Analytics analytics, SdkVersionService sdkVersionService) {
    return new ShortcutsHelper(context, stringProvider, analytics, sdkVersionService);
  }
}
