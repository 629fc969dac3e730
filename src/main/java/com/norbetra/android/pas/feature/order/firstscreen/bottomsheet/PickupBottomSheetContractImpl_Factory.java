/*
 * Builds PickupBottomSheetContractImpl objects from four caller values plus eight dependencies
 * held as providers. The caller passes a coroutine scope, a flow of nearest pickup address states,
 * a flow of locations and a services widget contract at creation time. get resolves each provider
 * and calls newInstance, which passes all twelve values positionally to the constructor. Caller
 * values come first, then the injected ones in field declaration order. The static create and the
 * public constructor are interchangeable ways to build this factory.
 */
package com.norbetra.android.pas.feature.order.firstscreen.bottomsheet;

import android.location.Location;

import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.core.region_info.RegionInfoRepository;
import com.norbetra.android.core.shortcuts.NamedPlacesRepository;
import com.norbetra.android.core.wire.LoadingOrData;
import com.norbetra.android.pas.feature.order.GoToOverviewUseCase;
import com.norbetra.android.pas.feature.order.OrderNavigator;
import com.norbetra.android.pas.feature.order.firstscreen.widget.services.ServicesWidgetContract;
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder;
import com.norbetra.android.route_planner.availability.AddressInfo;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class PickupBottomSheetContractImpl_Factory {
  /**
   * The eight provider fields are set once by the constructor and never reassigned, and they are
   * read only inside get.
   */
  private final Provider<BasicMapController> basicMapControllerProvider;

  private final Provider<OrderNavigator> navigatorProvider;

  private final Provider<OrderingParamsHolder> orderingParamsHolderProvider;

  private final Provider<ServiceScreenPlacesRepository> serviceScreenPlacesRepositoryProvider;

  private final Provider<GoToOverviewUseCase> goToOverviewUseCaseProvider;

  private final Provider<ProgressCounter> progressCounterProvider;

  private final Provider<RegionInfoRepository> regionInfoRepositoryProvider;

  private final Provider<NamedPlacesRepository> namedPlacesRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved or built until the
   * first get.
   */
  public PickupBottomSheetContractImpl_Factory(
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<OrderNavigator> navigatorProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<ServiceScreenPlacesRepository> serviceScreenPlacesRepositoryProvider,
      Provider<GoToOverviewUseCase> goToOverviewUseCaseProvider,
      Provider<ProgressCounter> progressCounterProvider,
      Provider<RegionInfoRepository> regionInfoRepositoryProvider,
      Provider<NamedPlacesRepository> namedPlacesRepositoryProvider) {
    this.basicMapControllerProvider = basicMapControllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.orderingParamsHolderProvider = orderingParamsHolderProvider;
    this.serviceScreenPlacesRepositoryProvider = serviceScreenPlacesRepositoryProvider;
    this.goToOverviewUseCaseProvider = goToOverviewUseCaseProvider;
    this.progressCounterProvider = progressCounterProvider;
    this.regionInfoRepositoryProvider = regionInfoRepositoryProvider;
    this.namedPlacesRepositoryProvider = namedPlacesRepositoryProvider;
  }

  /**
   * Each call queries all eight providers anew, left to right, so the result reflects what each
   * provider yields at that moment. The four caller values are passed through unchanged.
   */
  public PickupBottomSheetContractImpl get(CoroutineScope scope, Flow<? extends LoadingOrData<AddressInfo>> nearestPickAddrFlow, Flow<? extends Location> locationFlow, ServicesWidgetContract wc) {
    return newInstance(scope, nearestPickAddrFlow, locationFlow, wc, basicMapControllerProvider.get(), navigatorProvider.get(), orderingParamsHolderProvider.get(), serviceScreenPlacesRepositoryProvider.get(), goToOverviewUseCaseProvider.get(), progressCounterProvider.get(), regionInfoRepositoryProvider.get(), namedPlacesRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly; it takes the same eight providers in the same
   * order.
   */
  public static PickupBottomSheetContractImpl_Factory create(
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<OrderNavigator> navigatorProvider,
      Provider<OrderingParamsHolder> orderingParamsHolderProvider,
      Provider<ServiceScreenPlacesRepository> serviceScreenPlacesRepositoryProvider,
      Provider<GoToOverviewUseCase> goToOverviewUseCaseProvider,
      Provider<ProgressCounter> progressCounterProvider,
      Provider<RegionInfoRepository> regionInfoRepositoryProvider,
      Provider<NamedPlacesRepository> namedPlacesRepositoryProvider) {
    return new PickupBottomSheetContractImpl_Factory(basicMapControllerProvider, navigatorProvider, orderingParamsHolderProvider, serviceScreenPlacesRepositoryProvider, goToOverviewUseCaseProvider, progressCounterProvider, regionInfoRepositoryProvider, namedPlacesRepositoryProvider);
  }

  /**
   * Argument order must match the constructor exactly. The four caller values come first, then the
   * eight injected dependencies in the same order get supplies them.
   */
  public static PickupBottomSheetContractImpl newInstance(CoroutineScope scope,
      Flow<? extends LoadingOrData<AddressInfo>> nearestPickAddrFlow,
      Flow<? extends Location> locationFlow, ServicesWidgetContract wc,
      BasicMapController basicMapController, OrderNavigator navigator,
      OrderingParamsHolder orderingParamsHolder,
      ServiceScreenPlacesRepository serviceScreenPlacesRepository,
      GoToOverviewUseCase goToOverviewUseCase, ProgressCounter progressCounter,
      RegionInfoRepository regionInfoRepository, NamedPlacesRepository namedPlacesRepository) {
    // The constructor runs on each call, so every newInstance returns a separate object even when
    // given the same twelve arguments.
    return new PickupBottomSheetContractImpl(scope, nearestPickAddrFlow, locationFlow, wc, basicMapController, navigator, orderingParamsHolder, serviceScreenPlacesRepository, goToOverviewUseCase, progressCounter, regionInfoRepository, namedPlacesRepository);
  }
}
