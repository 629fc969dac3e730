/*
 * Builds PasRideFormatterImpl objects for Dagger from an Android Context, a DateTimeFormatter and
 * a ServerTime. get() resolves the three providers on every call and passes them to newInstance,
 * while create() only stores the providers.
 */
package com.nornera.app.norbetra.passenger.rides;

import android.content.Context;

import com.norbetra.android.core.formatter.DateTimeFormatter;
import com.norbetra.android.core.time.ServerTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasRideFormatterImpl_Factory implements Factory<PasRideFormatterImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Named dateTimeProvider, this supplies the DateTimeFormatter that becomes the second
   * constructor argument.
   */
  private final Provider<DateTimeFormatter> dateTimeProvider;

  private final Provider<ServerTime> serverTimeProvider;

  public PasRideFormatterImpl_Factory(Provider<Context> contextProvider,
      Provider<DateTimeFormatter> dateTimeProvider, Provider<ServerTime> serverTimeProvider) {
    this.contextProvider = contextProvider;
    this.dateTimeProvider = dateTimeProvider;
    this.serverTimeProvider = serverTimeProvider;
  }

  @Override
  public PasRideFormatterImpl get() {
    // Providers are resolved in the order context, formatter, server time. Because newInstance
    // always calls the constructor, each get() produces a separate formatter instance.
    return newInstance(contextProvider.get(), dateTimeProvider.get(), serverTimeProvider.get());
  }

  public static PasRideFormatterImpl_Factory create(Provider<Context> contextProvider,
      Provider<DateTimeFormatter> dateTimeProvider, Provider<ServerTime> serverTimeProvider) {
    return new PasRideFormatterImpl_Factory(contextProvider, dateTimeProvider, serverTimeProvider);
  }

  public static PasRideFormatterImpl newInstance(Context context,
      DateTimeFormatter dateTimeFormatter, ServerTime serverTime) {
    return new PasRideFormatterImpl(context, dateTimeFormatter, serverTime);
  }
}
