/*
 * Supplies a MapLogger to Dagger by passing a Context from its provider to
 * PassengerModule.provideMapLogger on each get call. create builds the factory from a provider.
 * provideMapLogger can be called directly with a ready Context and throws a NullPointerException
 * if the module returns null.
 */
package com.nornera.app.norbetra.passenger.injection;

import android.content.Context;

import com.nornera.app.norbetra.common.util.MapLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerModule_ProvideMapLoggerFactory implements Factory<MapLogger> {
  private final Provider<Context> contextProvider;

  public PassengerModule_ProvideMapLoggerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MapLogger get() {
    return provideMapLogger(contextProvider.get());
  }

  public static PassengerModule_ProvideMapLoggerFactory create(
      Provider<Context> contextProvider) {
    return new PassengerModule_ProvideMapLoggerFactory(contextProvider);
  }

  public static MapLogger provideMapLogger(Context context) {
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.provideMapLogger(context));
  }
}
