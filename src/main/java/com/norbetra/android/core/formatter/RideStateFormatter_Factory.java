/*
 * Builds RideStateFormatter objects for Dagger from three providers supplying a Context, a
 * DateTimeFormatter and a ServerTime. The constructor only stores the providers; get() resolves
 * all three and forwards them to newInstance(), which calls the formatter constructor, so nothing
 * is fetched until a formatter is requested.
 */
package com.norbetra.android.core.formatter;

import android.content.Context;

import com.norbetra.android.core.time.ServerTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RideStateFormatter_Factory implements Factory<RideStateFormatter> {
  private final Provider<Context> contextProvider;

  private final Provider<DateTimeFormatter> dateTimeProvider;

  private final Provider<ServerTime> serverTimeProvider;

  public RideStateFormatter_Factory(Provider<Context> contextProvider,
      Provider<DateTimeFormatter> dateTimeProvider, Provider<ServerTime> serverTimeProvider) {
    this.contextProvider = contextProvider;
    this.dateTimeProvider = dateTimeProvider;
    this.serverTimeProvider = serverTimeProvider;
  }

  @Override
  public RideStateFormatter get() {
    // Java evaluates these arguments left to right, so the providers are asked in constructor
    // order and a provider that throws stops the later ones from being asked.
    return newInstance(contextProvider.get(), dateTimeProvider.get(), serverTimeProvider.get());
  }

  public static RideStateFormatter_Factory create(Provider<Context> contextProvider,
      Provider<DateTimeFormatter> dateTimeProvider, Provider<ServerTime> serverTimeProvider) {
    return new RideStateFormatter_Factory(contextProvider, dateTimeProvider, serverTimeProvider);
  }

  public static RideStateFormatter newInstance(Context context, DateTimeFormatter dateTime,
      ServerTime serverTime) {
    return new RideStateFormatter(context, dateTime, serverTime);
  }
}
