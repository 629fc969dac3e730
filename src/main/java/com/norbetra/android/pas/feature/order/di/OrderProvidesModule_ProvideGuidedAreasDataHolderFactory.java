/*
 * Supplies a GuidedAreasDataHolder from the module with no dependencies. create() hands out the
 * one shared factory kept in InstanceHolder, and get() delegates to the static provision method.
 */
package com.norbetra.android.pas.feature.order.di;

import com.norbetra.android.core.region_info.pickupplaces.GuidedAreasDataHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrderProvidesModule_ProvideGuidedAreasDataHolderFactory implements Factory<GuidedAreasDataHolder> {
  @Override
  public GuidedAreasDataHolder get() {
    return provideGuidedAreasDataHolder();
  }

  public static OrderProvidesModule_ProvideGuidedAreasDataHolderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GuidedAreasDataHolder provideGuidedAreasDataHolder() {
    // A null from the module is turned into a NullPointerException here rather than being passed
    // on to the holder's users.
    return Preconditions.checkNotNullFromProvides(OrderProvidesModule.INSTANCE.provideGuidedAreasDataHolder());
  }

  private static final class InstanceHolder {
    static final OrderProvidesModule_ProvideGuidedAreasDataHolderFactory INSTANCE = new OrderProvidesModule_ProvideGuidedAreasDataHolderFactory();
  }
}
