/*
 * Creates AppToken objects for Dagger from an Android Context provider. The Context is fetched
 * only when get() runs and is passed to the AppToken constructor through newInstance().
 */
package com.norbetra.android.core.server;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppToken_Factory implements Factory<AppToken> {
  private final Provider<Context> contextProvider;

  public AppToken_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppToken get() {
    return newInstance(contextProvider.get());
  }

  public static AppToken_Factory create(Provider<Context> contextProvider) {
    return new AppToken_Factory(contextProvider);
  }

  public static AppToken newInstance(Context context) {
    return new AppToken(context);
  }
}
