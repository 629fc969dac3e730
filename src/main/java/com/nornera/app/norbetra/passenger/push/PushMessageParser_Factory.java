/*
 * Supplies PushMessageParser objects to Dagger, built from a Jackson ObjectMapper and a
 * MessagingConfiguration held in two providers.
 */
package com.nornera.app.norbetra.passenger.push;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.norbetra.android.core.push.MessagingConfiguration;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushMessageParser_Factory implements Factory<PushMessageParser> {
  private final Provider<ObjectMapper> jacksonProvider;

  private final Provider<MessagingConfiguration> configProvider;

  public PushMessageParser_Factory(Provider<ObjectMapper> jacksonProvider,
      Provider<MessagingConfiguration> configProvider) {
    this.jacksonProvider = jacksonProvider;
    this.configProvider = configProvider;
  }

  /**
   * Reads both providers on each call and builds a new parser. The mapper and configuration are
   * passed in that order, matching newInstance.
   */
  @Override
  public PushMessageParser get() {
    return newInstance(jacksonProvider.get(), configProvider.get());
  }

  public static PushMessageParser_Factory create(Provider<ObjectMapper> jacksonProvider,
      Provider<MessagingConfiguration> configProvider) {
    return new PushMessageParser_Factory(jacksonProvider, configProvider);
  }

  /**
   * Lets a caller build a parser from ready objects, bypassing the providers.
   */
  public static PushMessageParser newInstance(ObjectMapper jackson,
      MessagingConfiguration config) {
    return new PushMessageParser(jackson, config);
  }
}
