/*
 * Builds AppToken objects from a Context provider. get reads the context at call time, and
 * newInstance wraps it in a fresh AppToken whose fingerprint is computed only later, on its own
 * get.
 */
package com.norbetra.android.base.server;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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
