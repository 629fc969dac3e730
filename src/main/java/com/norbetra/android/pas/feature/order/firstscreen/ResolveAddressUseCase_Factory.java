/*
 * Creates ResolveAddressUseCase objects that need two call-time values, a coroutine scope and an
 * OverviewServiceType, plus four dependencies taken from Dagger providers. It implements no
 * interface itself. ResolveAddressUseCase_Factory_Impl wraps it and forwards its create calls to
 * get. The static create and newInstance methods mirror the constructor and the use-case
 * constructor respectively.
 */
package com.norbetra.android.pas.feature.order.firstscreen;

import com.norbetra.android.core.location.Geocoder;
import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.core.region_info.RegionInfoRepository;
import com.norbetra.android.core.shortcuts.SnappableFavoritePlaceUseCase;
import com.norbetra.android.open_api.generated.models.OverviewServiceType;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Silences analysis warnings only and has no runtime effect.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ResolveAddressUseCase_Factory {
  // This and the next three fields hold the injected dependencies. The call-time scope and service
  // type are not stored and arrive only through get.
  private final Provider<BasicMapController> basicMapControllerProvider;

  private final Provider<RegionInfoRepository> regionInfoRepositoryProvider;

  private final Provider<SnappableFavoritePlaceUseCase> snappableFavoritePlaceUseCaseProvider;

  private final Provider<Geocoder> geocoderProvider;

  // Stores the four providers without calling them, so no dependency is resolved while the factory
  // is being built.
  public ResolveAddressUseCase_Factory(Provider<BasicMapController> basicMapControllerProvider,
      Provider<RegionInfoRepository> regionInfoRepositoryProvider,
      Provider<SnappableFavoritePlaceUseCase> snappableFavoritePlaceUseCaseProvider,
      Provider<Geocoder> geocoderProvider) {
    this.basicMapControllerProvider = basicMapControllerProvider;
    this.regionInfoRepositoryProvider = regionInfoRepositoryProvider;
    this.snappableFavoritePlaceUseCaseProvider = snappableFavoritePlaceUseCaseProvider;
    this.geocoderProvider = geocoderProvider;
  }

  // Every call returns a new use case bound to the given scope and service type and calls the four
  // providers again. Both are passed through unchanged and are not checked here.
  public ResolveAddressUseCase get(CoroutineScope coroutineScope, OverviewServiceType serviceType) {
    // The call-time values come first in the argument list, followed by the injected ones,
    // matching newInstance's parameter order.
    return newInstance(coroutineScope, serviceType, basicMapControllerProvider.get(), regionInfoRepositoryProvider.get(), snappableFavoritePlaceUseCaseProvider.get(), geocoderProvider.get());
  }

  // Has the same effect as the constructor.
  public static ResolveAddressUseCase_Factory create(
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<RegionInfoRepository> regionInfoRepositoryProvider,
      Provider<SnappableFavoritePlaceUseCase> snappableFavoritePlaceUseCaseProvider,
      Provider<Geocoder> geocoderProvider) {
    return new ResolveAddressUseCase_Factory(basicMapControllerProvider, regionInfoRepositoryProvider, snappableFavoritePlaceUseCaseProvider, geocoderProvider);
  }

  // Builds a use case from values that are all supplied directly, which needs no providers.
  public static ResolveAddressUseCase newInstance(CoroutineScope coroutineScope,
      OverviewServiceType serviceType, BasicMapController basicMapController,
      RegionInfoRepository regionInfoRepository,
      SnappableFavoritePlaceUseCase snappableFavoritePlaceUseCase, Geocoder geocoder) {
    return new ResolveAddressUseCase(coroutineScope, serviceType, basicMapController, regionInfoRepository, snappableFavoritePlaceUseCase, geocoder);
  }
}
