/*
 * Builds DateTimeFormatter objects for injection. Each get reads a Context from the stored
 * provider and passes it to newInstance, which calls the constructor directly.
 */
package com.norbetra.android.base.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DateTimeFormatter_Factory implements Factory<DateTimeFormatter> {
  private final Provider<Context> contextProvider;

  public DateTimeFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DateTimeFormatter get() {
    return newInstance(contextProvider.get());
  }

  // Only stores the provider, so the context is not read until get runs.
  public static DateTimeFormatter_Factory create(Provider<Context> contextProvider) {
    return new DateTimeFormatter_Factory(contextProvider);
  }

  public static DateTimeFormatter newInstance(Context context) {
    return new DateTimeFormatter(context);
  }
}
