/*
 * Supplies IncomingMessageLogger objects to Dagger, each built around a ServerTime taken from the
 * stored provider.
 */
package com.nornera.app.norbetra.passenger.push;

import com.norbetra.android.core.time.ServerTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IncomingMessageLogger_Factory implements Factory<IncomingMessageLogger> {
  private final Provider<ServerTime> serverTimeProvider;

  public IncomingMessageLogger_Factory(Provider<ServerTime> serverTimeProvider) {
    this.serverTimeProvider = serverTimeProvider;
  }

  /**
   * Reads the ServerTime provider and builds a new logger on every call; this class keeps no
   * cached instance.
   */
  @Override
  public IncomingMessageLogger get() {
    return newInstance(serverTimeProvider.get());
  }

  public static IncomingMessageLogger_Factory create(Provider<ServerTime> serverTimeProvider) {
    return new IncomingMessageLogger_Factory(serverTimeProvider);
  }

  public static IncomingMessageLogger newInstance(ServerTime serverTime) {
    return new IncomingMessageLogger(serverTime);
  }
}
