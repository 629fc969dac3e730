/*
 * Supplies OrderTimeFormatter instances backed by a DateTimeFormatter, resolved from a provider on
 * each get() or passed in directly through newInstance.
 */
package com.nornera.app.norbetra.passenger.order.overview;

import com.norbetra.android.core.formatter.DateTimeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTimeFormatter_Factory implements Factory<OrderTimeFormatter> {
  private final Provider<DateTimeFormatter> dateTimeProvider;

  public OrderTimeFormatter_Factory(Provider<DateTimeFormatter> dateTimeProvider) {
    this.dateTimeProvider = dateTimeProvider;
  }

  @Override
  public OrderTimeFormatter get() {
    // A new OrderTimeFormatter is built per call, though the DateTimeFormatter inside may be the
    // same object each time if its provider returns one.
    return new OrderTimeFormatter(dateTimeProvider.get());
  }

  public static OrderTimeFormatter_Factory create(Provider<DateTimeFormatter> dateTimeProvider) {
    return new OrderTimeFormatter_Factory(dateTimeProvider);
  }

  /** Proxies {@link OrderTimeFormatter#OrderTimeFormatter(DateTimeFormatter)}. */
  public static OrderTimeFormatter newInstance(DateTimeFormatter dateTime) {
    return new OrderTimeFormatter(dateTime);
  }
}
