/*
 * Supplies an MqttApi that PassengerModule creates from an Android Context; get fetches the
 * Context on each call, and the static method rejects a null result from the module.
 */
package com.nornera.app.norbetra.passenger.injection;

import android.content.Context;

import com.norbetra.android.core.push.mqtt.MqttApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PassengerModule_ProvideMqttApiFactory implements Factory<MqttApi> {
  private final Provider<Context> contextProvider;

  public PassengerModule_ProvideMqttApiFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MqttApi get() {
    // Which Context arrives depends on the contextProvider binding, not on this factory.
    return provideMqttApi(contextProvider.get());
  }

  public static PassengerModule_ProvideMqttApiFactory create(Provider<Context> contextProvider) {
    return new PassengerModule_ProvideMqttApiFactory(contextProvider);
  }

  public static MqttApi provideMqttApi(Context context) {
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.provideMqttApi(context));
  }
}
