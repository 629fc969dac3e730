/*
 * Supplies GoToOverviewUseCase instances from four providers: the ordering params holder, the
 * navigator, and the region info and location info repositories. Nothing is resolved until get()
 * runs. create() wraps the providers in a new factory, get() resolves them in constructor order,
 * and newInstance() builds the use case directly from values already in hand.
 */
package com.norbetra.android.pas.feature.order;

import com.norbetra.android.core.region_info.LocationInfoRepository;
import com.norbetra.android.core.region_info.RegionInfoRepository;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoToOverviewUseCase_Factory implements Factory<GoToOverviewUseCase> {
  /**
   * Providers are stored unresolved, so creating this factory does not touch the holder, navigator
   * or repositories.
   */
  private final Provider<OrderingParamsHolder> paramsHolderProvider;

  private final Provider<OrderNavigator> navigatorProvider;

  private final Provider<RegionInfoRepository> regionInfoRepositoryProvider;

  private final Provider<LocationInfoRepository> locationInfoRepositoryProvider;

  public GoToOverviewUseCase_Factory(Provider<OrderingParamsHolder> paramsHolderProvider,
      Provider<OrderNavigator> navigatorProvider,
      Provider<RegionInfoRepository> regionInfoRepositoryProvider,
      Provider<LocationInfoRepository> locationInfoRepositoryProvider) {
    this.paramsHolderProvider = paramsHolderProvider;
    this.navigatorProvider = navigatorProvider;
    this.regionInfoRepositoryProvider = regionInfoRepositoryProvider;
    this.locationInfoRepositoryProvider = locationInfoRepositoryProvider;
  }

  @Override
  public GoToOverviewUseCase get() {
    // The four dependencies have distinct types, so passing them to newInstance in the wrong order
    // fails to compile rather than silently swapping them.
    return newInstance(paramsHolderProvider.get(), navigatorProvider.get(), regionInfoRepositoryProvider.get(), locationInfoRepositoryProvider.get());
  }

  public static GoToOverviewUseCase_Factory create(
      Provider<OrderingParamsHolder> paramsHolderProvider, Provider<OrderNavigator> navigatorProvider,
      Provider<RegionInfoRepository> regionInfoRepositoryProvider,
      Provider<LocationInfoRepository> locationInfoRepositoryProvider) {
    return new GoToOverviewUseCase_Factory(paramsHolderProvider, navigatorProvider, regionInfoRepositoryProvider, locationInfoRepositoryProvider);
  }

  public static GoToOverviewUseCase newInstance(OrderingParamsHolder paramsHolder,
      OrderNavigator navigator, RegionInfoRepository regionInfoRepository,
      LocationInfoRepository locationInfoRepository) {
    return new GoToOverviewUseCase(paramsHolder, navigator, regionInfoRepository, locationInfoRepository);
  }
}
