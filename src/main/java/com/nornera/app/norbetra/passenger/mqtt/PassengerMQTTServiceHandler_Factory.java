/*
 * Assembles PassengerMQTTServiceHandler objects from a notificator, a push message parser,
 * callbacks, an MQTT status holder and the App object. Four of the providers are resolved eagerly
 * on each get(). The callbacks provider is instead wrapped in a Lazy, so the handler receives a
 * deferred reference rather than a ready PassengerCallbacks. Each get() builds a new handler.
 */
package com.nornera.app.norbetra.passenger.mqtt;

import com.nornera.app.norbetra.common.App;
import com.nornera.app.norbetra.common.mqtt.MqttStatusHolder;
import com.nornera.app.norbetra.passenger.notifications.PassengerNotificator;
import com.nornera.app.norbetra.passenger.push.PushMessageParser;
import com.nornera.app.norbetra.passenger.server.PassengerCallbacks;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerMQTTServiceHandler_Factory implements Factory<PassengerMQTTServiceHandler> {
  private final Provider<PassengerNotificator> passengerNotificatorProvider;

  private final Provider<PushMessageParser> parserProvider;

  private final Provider<PassengerCallbacks> callbacksProvider;

  private final Provider<MqttStatusHolder> mqttStatusHolderProvider;

  private final Provider<App> appProvider;

  public PassengerMQTTServiceHandler_Factory(
      Provider<PassengerNotificator> passengerNotificatorProvider,
      Provider<PushMessageParser> parserProvider, Provider<PassengerCallbacks> callbacksProvider,
      Provider<MqttStatusHolder> mqttStatusHolderProvider, Provider<App> appProvider) {
    this.passengerNotificatorProvider = passengerNotificatorProvider;
    this.parserProvider = parserProvider;
    this.callbacksProvider = callbacksProvider;
    this.mqttStatusHolderProvider = mqttStatusHolderProvider;
    this.appProvider = appProvider;
  }

  @Override
  public PassengerMQTTServiceHandler get() {
    // DoubleCheck.lazy does not call callbacksProvider here; the returned Lazy calls it on its
    // first get() and returns that same value afterwards, with locking so concurrent first calls
    // agree. Building the handler therefore never constructs PassengerCallbacks, and a fresh Lazy
    // is made per call, so two handlers do not share one memoized value.
    return newInstance(passengerNotificatorProvider.get(), parserProvider.get(), DoubleCheck.lazy(callbacksProvider), mqttStatusHolderProvider.get(), appProvider.get());
  }

  public static PassengerMQTTServiceHandler_Factory create(
      Provider<PassengerNotificator> passengerNotificatorProvider,
      Provider<PushMessageParser> parserProvider, Provider<PassengerCallbacks> callbacksProvider,
      Provider<MqttStatusHolder> mqttStatusHolderProvider, Provider<App> appProvider) {
    return new PassengerMQTTServiceHandler_Factory(passengerNotificatorProvider, parserProvider, callbacksProvider, mqttStatusHolderProvider, appProvider);
  }

  /**
   * Takes the callbacks as a Lazy, so direct callers must wrap their own value or provider before
   * calling.
   */
  public static PassengerMQTTServiceHandler newInstance(
      PassengerNotificator passengerNotificator, PushMessageParser parser,
      Lazy<PassengerCallbacks> callbacks, MqttStatusHolder mqttStatusHolder, App app) {
    return new PassengerMQTTServiceHandler(passengerNotificator, parser, callbacks, mqttStatusHolder, app);
  }
}
