/*
 * Dagger factory that builds a DateTimeFormatter from a Context provider, resolving the Context
 * and calling the constructor on each get(). DateTimeFormatter is this package's own class, not
 * the java.time one, because nothing is imported for it.
 */
package com.nornera.app.norbetra.common.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateTimeFormatter_Factory implements Factory<DateTimeFormatter> {
  private final Provider<Context> contextProvider;

  public DateTimeFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DateTimeFormatter get() {
    return newInstance(contextProvider.get());
  }

  public static DateTimeFormatter_Factory create(Provider<Context> contextProvider) {
    return new DateTimeFormatter_Factory(contextProvider);
  }

  public static DateTimeFormatter newInstance(Context context) {
    return new DateTimeFormatter(context);
  }
}
