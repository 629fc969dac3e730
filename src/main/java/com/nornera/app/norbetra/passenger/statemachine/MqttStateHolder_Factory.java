/*
 * Creates MqttStateHolder around a PassengerMqttHandler. get resolves the handler provider on each
 * call and passes it to newInstance, which calls the constructor, so every call yields a new
 * holder.
 */
package com.nornera.app.norbetra.passenger.statemachine;

import com.norbetra.android.core.push.mqtt.PassengerMqttHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MqttStateHolder_Factory implements Factory<MqttStateHolder> {
  /**
   * This is the only dependency; whether holders share one handler depends on how the provider is
   * scoped.
   */
  private final Provider<PassengerMqttHandler> passengerMqttHandlerProvider;

  public MqttStateHolder_Factory(Provider<PassengerMqttHandler> passengerMqttHandlerProvider) {
    this.passengerMqttHandlerProvider = passengerMqttHandlerProvider;
  }

  @Override
  public MqttStateHolder get() {
    return newInstance(passengerMqttHandlerProvider.get());
  }

  public static MqttStateHolder_Factory create(
      Provider<PassengerMqttHandler> passengerMqttHandlerProvider) {
    return new MqttStateHolder_Factory(passengerMqttHandlerProvider);
  }

  public static MqttStateHolder newInstance(PassengerMqttHandler passengerMqttHandler) {
    return new MqttStateHolder(passengerMqttHandler);
  }
}
