/*
 * Supplies an AppsFlyer object by calling PassengerModule.provideAppFlyer with five dependencies:
 * a feature flag helper, a Context, a log event client, a registration events client and a
 * dispatcher provider. get resolves every dependency from its provider on each call, then passes
 * them in that order to the static provideAppFlyer, which rejects a null result from the module.
 * This class caches nothing, so each get call reaches the module method again.
 */
package com.nornera.app.norbetra.passenger.injection;

import android.content.Context;

import com.nornera.app.norbetra.common.server.LogEventClient;
import com.nornera.app.norbetra.common.util.DispatcherProvider;
import com.nornera.app.norbetra.passenger.util.AppsFlyer;
import com.nornera.app.norbetra.passenger.util.FeatureFlagHelper;
import com.nornera.app.norbetra.passenger.util.RegistrationEventsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerModule_ProvideAppFlyerFactory implements Factory<AppsFlyer> {
  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LogEventClient> eventClientProvider;

  private final Provider<RegistrationEventsClient> registrationEventsClientProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public PassengerModule_ProvideAppFlyerFactory(
      Provider<FeatureFlagHelper> featureFlagHelperProvider, Provider<Context> contextProvider,
      Provider<LogEventClient> eventClientProvider,
      Provider<RegistrationEventsClient> registrationEventsClientProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.contextProvider = contextProvider;
    this.eventClientProvider = eventClientProvider;
    this.registrationEventsClientProvider = registrationEventsClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AppsFlyer get() {
    // The providers are queried left to right in the order of the module method's parameters, and
    // any side effects in their get calls follow that order.
    return provideAppFlyer(featureFlagHelperProvider.get(), contextProvider.get(), eventClientProvider.get(), registrationEventsClientProvider.get(), dispatcherProvider.get());
  }

  public static PassengerModule_ProvideAppFlyerFactory create(
      Provider<FeatureFlagHelper> featureFlagHelperProvider, Provider<Context> contextProvider,
      Provider<LogEventClient> eventClientProvider,
      Provider<RegistrationEventsClient> registrationEventsClientProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    // create only stores the providers; no dependency is resolved until get is called.
    return new PassengerModule_ProvideAppFlyerFactory(featureFlagHelperProvider, contextProvider, eventClientProvider, registrationEventsClientProvider, dispatcherProvider);
  }

  public static AppsFlyer provideAppFlyer(FeatureFlagHelper featureFlagHelper, Context context,
      LogEventClient eventClient, RegistrationEventsClient registrationEventsClient,
      DispatcherProvider dispatcherProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so any
    // value that comes back is a non-null AppsFlyer.
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.provideAppFlyer(featureFlagHelper, context, eventClient, registrationEventsClient, dispatcherProvider));
  }
}
