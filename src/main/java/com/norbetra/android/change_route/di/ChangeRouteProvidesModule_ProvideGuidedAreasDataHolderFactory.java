/*
 * Supplies a GuidedAreasDataHolder by passing every get() on to the ChangeRouteProvidesModule
 * singleton, and keeps no state of its own.
 */
package com.norbetra.android.change_route.di;

import com.norbetra.android.core.region_info.pickupplaces.GuidedAreasDataHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeRouteProvidesModule_ProvideGuidedAreasDataHolderFactory implements Factory<GuidedAreasDataHolder> {
  @Override
  public GuidedAreasDataHolder get() {
    return provideGuidedAreasDataHolder();
  }

  public static ChangeRouteProvidesModule_ProvideGuidedAreasDataHolderFactory create() {
    // Every call returns the same factory, because the factory holds nothing. The JVM creates that
    // factory when the holder class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static GuidedAreasDataHolder provideGuidedAreasDataHolder() {
    // Throws a NullPointerException if the module hands back null instead of a holder.
    return Preconditions.checkNotNullFromProvides(ChangeRouteProvidesModule.INSTANCE.provideGuidedAreasDataHolder());
  }

  private static final class InstanceHolder {
    static final ChangeRouteProvidesModule_ProvideGuidedAreasDataHolderFactory INSTANCE = new ChangeRouteProvidesModule_ProvideGuidedAreasDataHolderFactory();
  }
}
