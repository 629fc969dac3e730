/*
 * Supplies SaveNamedPlaceUseCase instances, each wrapping the LocationControllerApi returned by
 * the stored provider.
 */
package com.norbetra.android.pas.named_places;

import com.norbetra.android.open_api.generated.apis.LocationControllerApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveNamedPlaceUseCase_Factory implements Factory<SaveNamedPlaceUseCase> {
  private final Provider<LocationControllerApi> apiProvider;

  public SaveNamedPlaceUseCase_Factory(Provider<LocationControllerApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SaveNamedPlaceUseCase get() {
    // Not cached here. In DaggerNamedPlaceComponent this factory is used without a caching
    // wrapper, so each get() on it builds a new use case.
    return newInstance(apiProvider.get());
  }

  public static SaveNamedPlaceUseCase_Factory create(Provider<LocationControllerApi> apiProvider) {
    return new SaveNamedPlaceUseCase_Factory(apiProvider);
  }

  public static SaveNamedPlaceUseCase newInstance(LocationControllerApi api) {
    return new SaveNamedPlaceUseCase(api);
  }
}
