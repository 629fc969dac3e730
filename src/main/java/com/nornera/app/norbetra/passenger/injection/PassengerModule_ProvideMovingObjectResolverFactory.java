/*
 * Supplies a MovingObjectResolver that PassengerModule builds around a BasicMapController. get
 * obtains the controller from its provider on every call and passes it through the static method,
 * which callers already holding a controller can use directly.
 */
package com.nornera.app.norbetra.passenger.injection;

import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.core.map.MovingObjectResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PassengerModule_ProvideMovingObjectResolverFactory implements Factory<MovingObjectResolver> {
  private final Provider<BasicMapController> basicMapControllerProvider;

  public PassengerModule_ProvideMovingObjectResolverFactory(
      Provider<BasicMapController> basicMapControllerProvider) {
    this.basicMapControllerProvider = basicMapControllerProvider;
  }

  @Override
  public MovingObjectResolver get() {
    // The controller is fetched anew for each get, so this factory itself keeps no controller
    // between calls.
    return provideMovingObjectResolver(basicMapControllerProvider.get());
  }

  public static PassengerModule_ProvideMovingObjectResolverFactory create(
      Provider<BasicMapController> basicMapControllerProvider) {
    return new PassengerModule_ProvideMovingObjectResolverFactory(basicMapControllerProvider);
  }

  public static MovingObjectResolver provideMovingObjectResolver(
      BasicMapController basicMapController) {
    // A null resolver from the module causes an exception here.
    return Preconditions.checkNotNullFromProvides(PassengerModule.INSTANCE.provideMovingObjectResolver(basicMapController));
  }
}
