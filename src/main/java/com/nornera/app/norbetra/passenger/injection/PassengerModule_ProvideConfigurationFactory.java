/*
 * Supplies the AppConfig returned by PassengerModule.provideConfiguration, with no inputs; a null
 * result is rejected with an exception.
 */
package com.nornera.app.norbetra.passenger.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassengerModule_ProvideConfigurationFactory implements Factory<AppConfig> {
  @Override
  public AppConfig get() {
    return provideConfiguration();
  }

  public static PassengerModule_ProvideConfigurationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppConfig provideConfiguration() {
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.provideConfiguration());
  }

  /**
   * Holder idiom: the one stateless factory object is built on the first call to create and reused
   * after that.
   */
  private static final class InstanceHolder {
    static final PassengerModule_ProvideConfigurationFactory INSTANCE = new PassengerModule_ProvideConfigurationFactory();
  }
}
