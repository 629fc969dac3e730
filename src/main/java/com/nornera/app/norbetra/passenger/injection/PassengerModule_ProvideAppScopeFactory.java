/*
 * Supplies the CoroutineScope returned by PassengerModule.provideAppScope; get and the static
 * method both delegate there and reject a null result.
 */
package com.nornera.app.norbetra.passenger.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class PassengerModule_ProvideAppScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideAppScope();
  }

  public static PassengerModule_ProvideAppScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideAppScope() {
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.provideAppScope());
  }

  /**
   * Lazy holder: the single factory object is created when create first touches this class, and
   * because the factory keeps no state, one instance serves every caller.
   */
  private static final class InstanceHolder {
    static final PassengerModule_ProvideAppScopeFactory INSTANCE = new PassengerModule_ProvideAppScopeFactory();
  }
}
