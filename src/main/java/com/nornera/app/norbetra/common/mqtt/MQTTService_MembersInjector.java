/*
 * Members injector for MQTTService: it keeps providers for MqttLogger and App and, on
 * injectMembers, takes one value from each provider and writes it into the service's
 * package-visible fields.
 */
package com.nornera.app.norbetra.common.mqtt;

import com.norbetra.android.core.app.App;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MQTTService_MembersInjector implements MembersInjector<MQTTService> {
  private final Provider<MqttLogger> mqttLoggerProvider;

  private final Provider<App> appProvider;

  public MQTTService_MembersInjector(Provider<MqttLogger> mqttLoggerProvider,
      Provider<App> appProvider) {
    this.mqttLoggerProvider = mqttLoggerProvider;
    this.appProvider = appProvider;
  }

  public static MembersInjector<MQTTService> create(Provider<MqttLogger> mqttLoggerProvider,
      Provider<App> appProvider) {
    return new MQTTService_MembersInjector(mqttLoggerProvider, appProvider);
  }

  @Override
  public void injectMembers(MQTTService instance) {
    injectMqttLogger(instance, mqttLoggerProvider.get());
    injectApp(instance, appProvider.get());
  }

  // Static setters let a component inject one field without an injector instance; direct field
  // access works because the fields are package-private in this package.
  public static void injectMqttLogger(MQTTService instance, MqttLogger mqttLogger) {
    instance.mqttLogger = mqttLogger;
  }

  public static void injectApp(MQTTService instance, App app) {
    instance.app = app;
  }
}
