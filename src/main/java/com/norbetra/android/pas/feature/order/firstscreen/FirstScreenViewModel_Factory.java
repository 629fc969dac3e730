/*
 * Builds FirstScreenViewModel instances for Dagger from nineteen dependency providers held in
 * final fields. Each get() call asks every provider for one value and passes all of them, in
 * constructor order, to newInstance, which calls the view-model constructor. The static create
 * method is an alternative to the public constructor, and newInstance builds a view model directly
 * from values a caller already holds. The address resolver arrives as
 * ResolveAddressUseCase.Factory rather than as a finished use case, because that use case also
 * needs a coroutine scope and a service type that this class does not have. The instance keeps no
 * other state.
 */
package com.norbetra.android.pas.feature.order.firstscreen;

import com.norbetra.android.core.event.EventBus;
import com.norbetra.android.core.location.LocationProvider;
import com.norbetra.android.core.map.BasicMapController;
import com.norbetra.android.core.map.CenterMapHandler;
import com.norbetra.android.core.order.HomeNavigator;
import com.norbetra.android.core.permissions.DefaultRequestLocationPermissionUseCase;
import com.norbetra.android.core.permissions.IsLocationPermissionGranted;
import com.norbetra.android.core.promocode.PromoCodeClaimsRepository;
import com.norbetra.android.core.shortcuts.NamedPlacesRepository;
import com.norbetra.android.core.shortcuts.SnappableFavoritePlaceUseCase;
import com.norbetra.android.pas.feature.order.analytics.OrderAnalytics;
import com.norbetra.android.pas.feature.order.di.OrderOutputFlow;
import com.norbetra.android.pas.feature.order.feature.OrderFeature;
import com.norbetra.android.pas.feature.order.firstscreen.bottomsheet.NoLocationBottomSheetContractImpl;
import com.norbetra.android.pas.feature.order.firstscreen.bottomsheet.PickupBottomSheetContractImpl;
import com.norbetra.android.pas.feature.order.firstscreen.widget.PickupPinWidgetContractImpl;
import com.norbetra.android.pas.feature.order.firstscreen.widget.services.ServicesWidgetContractImpl;
import com.norbetra.android.pas.feature.order.params.OrderPlacesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * These suppressions only silence static-analysis warnings and do not change runtime behaviour.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class FirstScreenViewModel_Factory implements Factory<FirstScreenViewModel> {
  // Despite its name, this field is a Provider of LocationProvider, so locationProvider.get()
  // returns the LocationProvider instance.
  private final Provider<LocationProvider> locationProvider;

  private final Provider<BasicMapController> basicMapControllerProvider;

  private final Provider<OrderAnalytics> orderAnalyticsProvider;

  private final Provider<EventBus> eventBusProvider;

  // Like the other Factory-typed providers below, this supplies a factory object rather than a
  // built widget or bottom sheet.
  private final Provider<PickupPinWidgetContractImpl.Factory> pinFactoryProvider;

  private final Provider<ServicesWidgetContractImpl.Factory> servicesWidgetFactoryProvider;

  private final Provider<PickupBottomSheetContractImpl.Factory> pickupBottomSheetFactoryProvider;

  private final Provider<OrderOutputFlow> orderOutputFlowProvider;

  private final Provider<NoLocationBottomSheetContractImpl.Factory> noLocationFactoryProvider;

  private final Provider<OrderPlacesRepository> placesRepositoryProvider;

  private final Provider<NamedPlacesRepository> namedPlacesRepositoryProvider;

  private final Provider<SnappableFavoritePlaceUseCase> snappableFavoritePlaceUseCaseProvider;

  private final Provider<CenterMapHandler> centerMapHandlerProvider;

  private final Provider<HomeNavigator> homeNavigatorProvider;

  // Supplies the ResolveAddressUseCase.Factory interface that ResolveAddressUseCase_Factory_Impl
  // implements. Calling its create with a scope and service type yields a ResolveAddressUseCase.
  private final Provider<ResolveAddressUseCase.Factory> resolveAddressUseCaseFactoryProvider;

  private final Provider<IsLocationPermissionGranted> isLocationPermissionGrantedProvider;

  private final Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider;

  // Carries the order feature's input parameters into the view model through the same provider
  // path as the services.
  private final Provider<OrderFeature.InputParams> inputParamsProvider;

  private final Provider<DefaultRequestLocationPermissionUseCase.Factory> requestLocationFactoryProvider;

  // Only stores the providers and calls none of them, so nothing is resolved until get(). Null
  // providers are not checked here, and a null one fails only when get() dereferences it.
  public FirstScreenViewModel_Factory(Provider<LocationProvider> locationProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<OrderAnalytics> orderAnalyticsProvider, Provider<EventBus> eventBusProvider,
      Provider<PickupPinWidgetContractImpl.Factory> pinFactoryProvider,
      Provider<ServicesWidgetContractImpl.Factory> servicesWidgetFactoryProvider,
      Provider<PickupBottomSheetContractImpl.Factory> pickupBottomSheetFactoryProvider,
      Provider<OrderOutputFlow> orderOutputFlowProvider,
      Provider<NoLocationBottomSheetContractImpl.Factory> noLocationFactoryProvider,
      Provider<OrderPlacesRepository> placesRepositoryProvider,
      Provider<NamedPlacesRepository> namedPlacesRepositoryProvider,
      Provider<SnappableFavoritePlaceUseCase> snappableFavoritePlaceUseCaseProvider,
      Provider<CenterMapHandler> centerMapHandlerProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<ResolveAddressUseCase.Factory> resolveAddressUseCaseFactoryProvider,
      Provider<IsLocationPermissionGranted> isLocationPermissionGrantedProvider,
      Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider,
      Provider<OrderFeature.InputParams> inputParamsProvider,
      Provider<DefaultRequestLocationPermissionUseCase.Factory> requestLocationFactoryProvider) {
    // Each assignment is independent, so the order of these lines has no effect.
    this.locationProvider = locationProvider;
    this.basicMapControllerProvider = basicMapControllerProvider;
    this.orderAnalyticsProvider = orderAnalyticsProvider;
    this.eventBusProvider = eventBusProvider;
    this.pinFactoryProvider = pinFactoryProvider;
    this.servicesWidgetFactoryProvider = servicesWidgetFactoryProvider;
    this.pickupBottomSheetFactoryProvider = pickupBottomSheetFactoryProvider;
    this.orderOutputFlowProvider = orderOutputFlowProvider;
    this.noLocationFactoryProvider = noLocationFactoryProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.namedPlacesRepositoryProvider = namedPlacesRepositoryProvider;
    this.snappableFavoritePlaceUseCaseProvider = snappableFavoritePlaceUseCaseProvider;
    this.centerMapHandlerProvider = centerMapHandlerProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.resolveAddressUseCaseFactoryProvider = resolveAddressUseCaseFactoryProvider;
    this.isLocationPermissionGrantedProvider = isLocationPermissionGrantedProvider;
    this.promoCodeClaimsRepositoryProvider = promoCodeClaimsRepositoryProvider;
    this.inputParamsProvider = inputParamsProvider;
    this.requestLocationFactoryProvider = requestLocationFactoryProvider;
  }

  // Each call builds a new FirstScreenViewModel and calls get() on all nineteen providers once.
  // Whether those values are fresh or shared is decided by each provider, not by this method.
  @Override
  public FirstScreenViewModel get() {
    // The arguments follow newInstance's parameter order. Because all nineteen parameter types
    // differ, a misplaced argument would not compile.
    return newInstance(locationProvider.get(), basicMapControllerProvider.get(), orderAnalyticsProvider.get(), eventBusProvider.get(), pinFactoryProvider.get(), servicesWidgetFactoryProvider.get(), pickupBottomSheetFactoryProvider.get(), orderOutputFlowProvider.get(), noLocationFactoryProvider.get(), placesRepositoryProvider.get(), namedPlacesRepositoryProvider.get(), snappableFavoritePlaceUseCaseProvider.get(), centerMapHandlerProvider.get(), homeNavigatorProvider.get(), resolveAddressUseCaseFactoryProvider.get(), isLocationPermissionGrantedProvider.get(), promoCodeClaimsRepositoryProvider.get(), inputParamsProvider.get(), requestLocationFactoryProvider.get());
  }

  // Has the same effect as calling the constructor, so a caller can obtain the factory through a
  // static method.
  public static FirstScreenViewModel_Factory create(Provider<LocationProvider> locationProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<OrderAnalytics> orderAnalyticsProvider, Provider<EventBus> eventBusProvider,
      Provider<PickupPinWidgetContractImpl.Factory> pinFactoryProvider,
      Provider<ServicesWidgetContractImpl.Factory> servicesWidgetFactoryProvider,
      Provider<PickupBottomSheetContractImpl.Factory> pickupBottomSheetFactoryProvider,
      Provider<OrderOutputFlow> orderOutputFlowProvider,
      Provider<NoLocationBottomSheetContractImpl.Factory> noLocationFactoryProvider,
      Provider<OrderPlacesRepository> placesRepositoryProvider,
      Provider<NamedPlacesRepository> namedPlacesRepositoryProvider,
      Provider<SnappableFavoritePlaceUseCase> snappableFavoritePlaceUseCaseProvider,
      Provider<CenterMapHandler> centerMapHandlerProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<ResolveAddressUseCase.Factory> resolveAddressUseCaseFactoryProvider,
      Provider<IsLocationPermissionGranted> isLocationPermissionGrantedProvider,
      Provider<PromoCodeClaimsRepository> promoCodeClaimsRepositoryProvider,
      Provider<OrderFeature.InputParams> inputParamsProvider,
      Provider<DefaultRequestLocationPermissionUseCase.Factory> requestLocationFactoryProvider) {
    return new FirstScreenViewModel_Factory(locationProvider, basicMapControllerProvider, orderAnalyticsProvider, eventBusProvider, pinFactoryProvider, servicesWidgetFactoryProvider, pickupBottomSheetFactoryProvider, orderOutputFlowProvider, noLocationFactoryProvider, placesRepositoryProvider, namedPlacesRepositoryProvider, snappableFavoritePlaceUseCaseProvider, centerMapHandlerProvider, homeNavigatorProvider, resolveAddressUseCaseFactoryProvider, isLocationPermissionGrantedProvider, promoCodeClaimsRepositoryProvider, inputParamsProvider, requestLocationFactoryProvider);
  }

  // Builds the view model from values the caller already holds, with no providers involved. It
  // does no null checks, so what null arguments do depends on the view-model constructor.
  public static FirstScreenViewModel newInstance(LocationProvider locationProvider,
      BasicMapController basicMapController, OrderAnalytics orderAnalytics, EventBus eventBus,
      PickupPinWidgetContractImpl.Factory pinFactory,
      ServicesWidgetContractImpl.Factory servicesWidgetFactory,
      PickupBottomSheetContractImpl.Factory pickupBottomSheetFactory,
      OrderOutputFlow orderOutputFlow,
      NoLocationBottomSheetContractImpl.Factory noLocationFactory,
      OrderPlacesRepository placesRepository, NamedPlacesRepository namedPlacesRepository,
      SnappableFavoritePlaceUseCase snappableFavoritePlaceUseCase,
      CenterMapHandler centerMapHandler, HomeNavigator homeNavigator,
      ResolveAddressUseCase.Factory resolveAddressUseCaseFactory,
      IsLocationPermissionGranted isLocationPermissionGranted,
      PromoCodeClaimsRepository promoCodeClaimsRepository, OrderFeature.InputParams inputParams,
      DefaultRequestLocationPermissionUseCase.Factory requestLocationFactory) {
    return new FirstScreenViewModel(locationProvider, basicMapController, orderAnalytics, eventBus, pinFactory, servicesWidgetFactory, pickupBottomSheetFactory, orderOutputFlow, noLocationFactory, placesRepository, namedPlacesRepository, snappableFavoritePlaceUseCase, centerMapHandler, homeNavigator, resolveAddressUseCaseFactory, isLocationPermissionGranted, promoCodeClaimsRepository, inputParams, requestLocationFactory);
  }
}
