/*
 * Adapts MapPickerViewModel_Factory to the MapPickerViewModel.Factory interface, so callers see
 * only create(StopId) while the wrapped factory supplies the injected dependencies.
 */
package com.norbetra.android.route_planner.map;

import com.norbetra.android.route_planner.models.StopId;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class MapPickerViewModel_Factory_Impl implements MapPickerViewModel.Factory {
  private final MapPickerViewModel_Factory delegateFactory;

  MapPickerViewModel_Factory_Impl(MapPickerViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Each call yields a new view model, because the delegate builds one on every get.
  @Override
  public MapPickerViewModel create(StopId stopId) {
    return delegateFactory.get(stopId);
  }

  // InstanceFactory hands out this single wrapper on every get; this method and
  // createFactoryProvider differ only in the Provider type they return.
  public static Provider<MapPickerViewModel.Factory> create(MapPickerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MapPickerViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MapPickerViewModel.Factory> createFactoryProvider(
      MapPickerViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MapPickerViewModel_Factory_Impl(delegateFactory));
  }
}
