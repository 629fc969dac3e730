/*
 * Builds a MovingObjectResolver from a BasicMapController. The factory stores a controller
 * provider, and get() resolves a controller and passes it to the static
 * provideMovingObjectResolver. That method calls the module through INSTANCE and rejects a null
 * result.
 */
package com.norbetra.android.pas.feature.order.di;

import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.core.map.MovingObjectResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderProvidesModule_ProvideMovingObjectResolverFactory implements Factory<MovingObjectResolver> {
  private final Provider<BasicMapController> basicMapControllerProvider;

  public OrderProvidesModule_ProvideMovingObjectResolverFactory(
      Provider<BasicMapController> basicMapControllerProvider) {
    this.basicMapControllerProvider = basicMapControllerProvider;
  }

  @Override
  public MovingObjectResolver get() {
    // Whether the resolver and other users see the same map controller depends on how the provider
    // is bound, because this factory asks it on every call.
    return provideMovingObjectResolver(basicMapControllerProvider.get());
  }

  public static OrderProvidesModule_ProvideMovingObjectResolverFactory create(
      Provider<BasicMapController> basicMapControllerProvider) {
    return new OrderProvidesModule_ProvideMovingObjectResolverFactory(basicMapControllerProvider);
  }

  public static MovingObjectResolver provideMovingObjectResolver(
      BasicMapController basicMapController) {
    return Preconditions.checkNotNullFromProvides(OrderProvidesModule.INSTANCE.provideMovingObjectResolver(basicMapController));
  }
}
