/*
 * Supplies the MainNavigator from PassengerModule.provideMainNavigator with no inputs, failing
 * with an exception if the module returns null.
 */
package com.nornera.app.norbetra.passenger.injection;

import com.norbetra.android.core.navigation.MainNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassengerModule_ProvideMainNavigatorFactory implements Factory<MainNavigator> {
  @Override
  public MainNavigator get() {
    return provideMainNavigator();
  }

  public static PassengerModule_ProvideMainNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainNavigator provideMainNavigator() {
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.provideMainNavigator());
  }

  /**
   * Lazily created single factory instance; create always returns it, which works because the
   * factory keeps no state.
   */
  private static final class InstanceHolder {
    static final PassengerModule_ProvideMainNavigatorFactory INSTANCE = new PassengerModule_ProvideMainNavigatorFactory();
  }
}
