/*
 * Supplies a BasicMapController by passing every get() on to the ChangeRouteProvidesModule
 * singleton, and keeps no state of its own.
 */
package com.norbetra.android.change_route.di;

import com.norbetra.android.core.map.BasicMapController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeRouteProvidesModule_ProvideBasicMapControllerFactory implements Factory<BasicMapController> {
  @Override
  public BasicMapController get() {
    return provideBasicMapController();
  }

  public static ChangeRouteProvidesModule_ProvideBasicMapControllerFactory create() {
    // Every call returns the same factory, because the factory holds nothing. The JVM creates that
    // factory when the holder class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static BasicMapController provideBasicMapController() {
    // Throws a NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(ChangeRouteProvidesModule.INSTANCE.provideBasicMapController());
  }

  private static final class InstanceHolder {
    static final ChangeRouteProvidesModule_ProvideBasicMapControllerFactory INSTANCE = new ChangeRouteProvidesModule_ProvideBasicMapControllerFactory();
  }
}
