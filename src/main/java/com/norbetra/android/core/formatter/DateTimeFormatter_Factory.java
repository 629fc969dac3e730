/*
 * Creates DateTimeFormatter objects for Dagger from a single Context provider; the factory keeps
 * only that provider and asks it for a Context when get() runs.
 */
package com.norbetra.android.core.formatter;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DateTimeFormatter_Factory implements Factory<DateTimeFormatter> {
  private final Provider<Context> contextProvider;

  public DateTimeFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DateTimeFormatter get() {
    // Each call builds a new formatter with the Context returned at that call.
    return newInstance(contextProvider.get());
  }

  public static DateTimeFormatter_Factory create(Provider<Context> contextProvider) {
    return new DateTimeFormatter_Factory(contextProvider);
  }

  public static DateTimeFormatter newInstance(Context context) {
    return new DateTimeFormatter(context);
  }
}
