/*
 * Factory for MqttStatusHolder: create wraps a DispatcherProvider provider, and get builds a new
 * holder around the dispatchers that provider returns.
 */
package com.nornera.app.norbetra.common.mqtt;

import com.norbetra.android.core.utils.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MqttStatusHolder_Factory implements Factory<MqttStatusHolder> {
  private final Provider<DispatcherProvider> dispatchersProvider;

  public MqttStatusHolder_Factory(Provider<DispatcherProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MqttStatusHolder get() {
    return newInstance(dispatchersProvider.get());
  }

  public static MqttStatusHolder_Factory create(Provider<DispatcherProvider> dispatchersProvider) {
    return new MqttStatusHolder_Factory(dispatchersProvider);
  }

  /**
   * Static, so a holder can also be built directly from a DispatcherProvider without a factory
   * instance.
   */
  public static MqttStatusHolder newInstance(DispatcherProvider dispatchers) {
    return new MqttStatusHolder(dispatchers);
  }
}
