/*
 * Supplies NamedPlaceNavigator instances built from two view-model factories, one for
 * NamedPlaceMapViewModel and one for NamedPlaceListViewModel. get() resolves both and passes them
 * map first, list second, to the navigator constructor.
 */
package com.norbetra.android.pas.named_places;

import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.pas.named_places.list.NamedPlaceListViewModel;
import com.norbetra.android.pas.named_places.map.NamedPlaceMapViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NamedPlaceNavigator_Factory implements Factory<NamedPlaceNavigator> {
  private final Provider<ViewModelFactory<NamedPlaceMapViewModel>> mapViewModelFactoryProvider;

  private final Provider<ViewModelFactory<NamedPlaceListViewModel>> listViewModelFactoryProvider;

  public NamedPlaceNavigator_Factory(
      Provider<ViewModelFactory<NamedPlaceMapViewModel>> mapViewModelFactoryProvider,
      Provider<ViewModelFactory<NamedPlaceListViewModel>> listViewModelFactoryProvider) {
    this.mapViewModelFactoryProvider = mapViewModelFactoryProvider;
    this.listViewModelFactoryProvider = listViewModelFactoryProvider;
  }

  @Override
  public NamedPlaceNavigator get() {
    // In DaggerNamedPlaceComponent both of these factories produce view models that take the
    // navigator themselves. This provider is therefore reached through a DelegateFactory, which is
    // wired up after both view-model factories exist.
    return newInstance(mapViewModelFactoryProvider.get(), listViewModelFactoryProvider.get());
  }

  public static NamedPlaceNavigator_Factory create(
      Provider<ViewModelFactory<NamedPlaceMapViewModel>> mapViewModelFactoryProvider,
      Provider<ViewModelFactory<NamedPlaceListViewModel>> listViewModelFactoryProvider) {
    return new NamedPlaceNavigator_Factory(mapViewModelFactoryProvider, listViewModelFactoryProvider);
  }

  public static NamedPlaceNavigator newInstance(
      ViewModelFactory<NamedPlaceMapViewModel> mapViewModelFactory,
      ViewModelFactory<NamedPlaceListViewModel> listViewModelFactory) {
    // The two parameters have different type arguments, so swapping them does not compile.
    return new NamedPlaceNavigator(mapViewModelFactory, listViewModelFactory);
  }
}
