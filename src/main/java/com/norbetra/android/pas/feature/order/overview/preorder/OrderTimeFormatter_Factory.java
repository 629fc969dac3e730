/*
 * Supplies OrderTimeFormatter objects to a Dagger graph, built around one DateTimeFormatter taken
 * from a provider each time get() is called.
 */
package com.norbetra.android.pas.feature.order.overview.preorder;

import com.norbetra.android.core.formatter.DateTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OrderTimeFormatter_Factory implements Factory<OrderTimeFormatter> {
  private final Provider<DateTimeFormatter> dateTimeProvider;

  public OrderTimeFormatter_Factory(Provider<DateTimeFormatter> dateTimeProvider) {
    this.dateTimeProvider = dateTimeProvider;
  }

  @Override
  public OrderTimeFormatter get() {
    // A new OrderTimeFormatter is built on each call; the DateTimeFormatter is new or shared
    // depending on the provider.
    return newInstance(dateTimeProvider.get());
  }

  public static OrderTimeFormatter_Factory create(
      javax.inject.Provider<DateTimeFormatter> dateTimeProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider before storing it.
    return new OrderTimeFormatter_Factory(Providers.asDaggerProvider(dateTimeProvider));
  }

  public static OrderTimeFormatter_Factory create(Provider<DateTimeFormatter> dateTimeProvider) {
    return new OrderTimeFormatter_Factory(dateTimeProvider);
  }

  /**
   * Lets callers build the formatter directly from an existing DateTimeFormatter, without any
   * provider.
   */
  public static OrderTimeFormatter newInstance(DateTimeFormatter dateTime) {
    return new OrderTimeFormatter(dateTime);
  }
}
