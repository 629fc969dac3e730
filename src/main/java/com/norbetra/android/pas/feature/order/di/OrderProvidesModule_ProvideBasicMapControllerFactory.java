/*
 * Exposes the module's BasicMapController provision as a Dagger factory with no inputs. get()
 * forwards to the static provideBasicMapController, which calls the module through its INSTANCE
 * and rejects a null result.
 */
package com.norbetra.android.pas.feature.order.di;

import com.norbetra.android.core.map.BasicMapController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderProvidesModule_ProvideBasicMapControllerFactory implements Factory<BasicMapController> {
  @Override
  public BasicMapController get() {
    return provideBasicMapController();
  }

  public static OrderProvidesModule_ProvideBasicMapControllerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasicMapController provideBasicMapController() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null controller.
    return Preconditions.checkNotNullFromProvides(OrderProvidesModule.INSTANCE.provideBasicMapController());
  }

  private static final class InstanceHolder {
    static final OrderProvidesModule_ProvideBasicMapControllerFactory INSTANCE = new OrderProvidesModule_ProvideBasicMapControllerFactory();
  }
}
