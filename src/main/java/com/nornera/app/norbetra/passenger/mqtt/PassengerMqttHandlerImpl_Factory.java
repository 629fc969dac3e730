/*
 * Builds PassengerMqttHandlerImpl for Dagger from eight providers, though they are not all
 * resolved at the same time. Context, MqttApi, DispatcherProvider, PushMessageParser and
 * AppVisibilityUseCase are fetched when get runs. ConfigClient and UserRepository reach the
 * handler as providers, and PasCallbacks as a Lazy, which leaves the handler to obtain those three
 * later.
 */
package com.nornera.app.norbetra.passenger.mqtt;

import android.content.Context;

import com.nornera.app.norbetra.passenger.push.PushMessageParser;
import com.norbetra.android.core.activity.AppVisibilityUseCase;
import com.norbetra.android.core.event.PasCallbacks;
import com.norbetra.android.core.model.ConfigClient;
import com.norbetra.android.core.push.mqtt.MqttApi;
import com.norbetra.android.core.user.UserRepository;
import com.norbetra.android.core.utils.DispatcherProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PassengerMqttHandlerImpl_Factory implements Factory<PassengerMqttHandlerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<MqttApi> mqttProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<ConfigClient> configClientProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PushMessageParser> parserProvider;

  private final Provider<PasCallbacks> callbacksProvider;

  private final Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider;

  public PassengerMqttHandlerImpl_Factory(Provider<Context> contextProvider,
      Provider<MqttApi> mqttProvider, Provider<DispatcherProvider> dispatchersProvider,
      Provider<ConfigClient> configClientProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PushMessageParser> parserProvider, Provider<PasCallbacks> callbacksProvider,
      Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.mqttProvider = mqttProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.configClientProvider = configClientProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.parserProvider = parserProvider;
    this.callbacksProvider = callbacksProvider;
    this.appVisibilityUseCaseProvider = appVisibilityUseCaseProvider;
  }

  /**
   * The two providers passed without get let the handler fetch ConfigClient and UserRepository at
   * the moment of use. Depending on the binding, each fetch may return a different instance.
   * DoubleCheck.lazy turns the callbacks provider into a Lazy that calls it at most once, on its
   * first get, and then returns that same PasCallbacks every time.
   */
  @Override
  public PassengerMqttHandlerImpl get() {
    return newInstance(contextProvider.get(), mqttProvider.get(), dispatchersProvider.get(), configClientProvider, userRepositoryProvider, parserProvider.get(), DoubleCheck.lazy(callbacksProvider), appVisibilityUseCaseProvider.get());
  }

  public static PassengerMqttHandlerImpl_Factory create(Provider<Context> contextProvider,
      Provider<MqttApi> mqttProvider, Provider<DispatcherProvider> dispatchersProvider,
      Provider<ConfigClient> configClientProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PushMessageParser> parserProvider, Provider<PasCallbacks> callbacksProvider,
      Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider) {
    return new PassengerMqttHandlerImpl_Factory(contextProvider, mqttProvider, dispatchersProvider, configClientProvider, userRepositoryProvider, parserProvider, callbacksProvider, appVisibilityUseCaseProvider);
  }

  /**
   * The two provider parameters are typed as javax.inject.Provider. The fields are Dagger's own
   * Provider type and are passed straight in, which the compiler accepts as that type.
   */
  public static PassengerMqttHandlerImpl newInstance(Context context, MqttApi mqtt,
      DispatcherProvider dispatchers, javax.inject.Provider<ConfigClient> configClientProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider, PushMessageParser parser,
      Lazy<PasCallbacks> callbacks, AppVisibilityUseCase appVisibilityUseCase) {
    return new PassengerMqttHandlerImpl(context, mqtt, dispatchers, configClientProvider, userRepositoryProvider, parser, callbacks, appVisibilityUseCase);
  }
}
