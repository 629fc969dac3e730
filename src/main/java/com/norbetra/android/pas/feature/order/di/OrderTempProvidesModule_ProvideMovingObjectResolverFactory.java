/*
 * Builds MovingObjectResolver from a BasicMapController provider by calling
 * OrderTempProvidesModule.INSTANCE, and throws NullPointerException if the module returns null.
 * create() returns a new factory per provider.
 */
package com.norbetra.android.pas.feature.order.di;

import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.core.map.MovingObjectResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderTempProvidesModule_ProvideMovingObjectResolverFactory implements Factory<MovingObjectResolver> {
  private final Provider<BasicMapController> basicMapControllerProvider;

  public OrderTempProvidesModule_ProvideMovingObjectResolverFactory(
      Provider<BasicMapController> basicMapControllerProvider) {
    this.basicMapControllerProvider = basicMapControllerProvider;
  }

  @Override
  public MovingObjectResolver get() {
    // The map controller is fetched on each call. When the component passes its DoubleCheck
    // provider, every resolver built here sees the same controller.
    return provideMovingObjectResolver(basicMapControllerProvider.get());
  }

  public static OrderTempProvidesModule_ProvideMovingObjectResolverFactory create(
      Provider<BasicMapController> basicMapControllerProvider) {
    return new OrderTempProvidesModule_ProvideMovingObjectResolverFactory(basicMapControllerProvider);
  }

  public static MovingObjectResolver provideMovingObjectResolver(
      BasicMapController basicMapController) {
    return Preconditions.checkNotNullFromProvides(OrderTempProvidesModule.INSTANCE.provideMovingObjectResolver(basicMapController));
  }
}
