/*
 * Factory that builds an MqttLogger from the App its provider supplies; get asks the provider on
 * every call and constructs a new logger each time.
 */
package com.nornera.app.norbetra.common.mqtt;

import com.norbetra.android.core.app.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MqttLogger_Factory implements Factory<MqttLogger> {
  private final Provider<App> appProvider;

  public MqttLogger_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public MqttLogger get() {
    return newInstance(appProvider.get());
  }

  public static MqttLogger_Factory create(Provider<App> appProvider) {
    return new MqttLogger_Factory(appProvider);
  }

  public static MqttLogger newInstance(App app) {
    return new MqttLogger(app);
  }
}
