/*
 * Creates SuggestionsHelper objects from a mix of caller values and injected services. The twelve
 * providers are stored when the factory is built. get() takes the scope, stop id, ride type and
 * listener from the caller, pulls one value from each provider, and hands all sixteen to
 * newInstance, which calls the SuggestionsHelper constructor. The class does not implement Factory
 * because its result depends on caller arguments. SuggestionsHelper_Factory_Impl exposes it
 * through the SuggestionsHelper.Factory interface instead.
 */
package com.norbetra.android.route_planner.suggestions;

import android.content.Context;

import com.norbetra.android.core.event.EventBus;
import com.norbetra.android.core.location.Geocoder;
import com.norbetra.android.core.location.LocationProvider;
import com.norbetra.android.core.places.SuggestionsRepository;
import com.norbetra.android.core.region_info.LocationInfoRepository;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.open_api.generated.apis.LocationControllerApi;
import com.norbetra.android.open_api.generated.models.RideType;
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper;
import com.norbetra.android.pas.named_places.di.NamedPlaceCreator;
import com.norbetra.android.route_planner.RoutePlannerNavigator;
import com.norbetra.android.route_planner.models.StopId;
import com.norbetra.android.route_planner.repository.StopsRepository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SuggestionsHelper_Factory {
  /**
   * Every field holds a provider rather than an instance. Dependencies are therefore resolved at
   * each get() call, not when the factory is built.
   */
  private final Provider<SuggestionsRepository> suggestionsRepositoryProvider;

  private final Provider<StopsRepository> stopsRepositoryProvider;

  private final Provider<LocationControllerApi> locationControllerApiProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<Geocoder> geocoderProvider;

  private final Provider<DynamicShortcutsHelper> shortcutsHelperProvider;

  private final Provider<LocationInfoRepository> locationInfoRepositoryProvider;

  /**
   * Which Context arrives here is decided by the provider's binding; this class treats it like any
   * other dependency.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NamedPlaceCreator> namedPlaceCreatorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<RoutePlannerNavigator> navigatorProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get()
   * runs.
   */
  public SuggestionsHelper_Factory(Provider<SuggestionsRepository> suggestionsRepositoryProvider,
      Provider<StopsRepository> stopsRepositoryProvider,
      Provider<LocationControllerApi> locationControllerApiProvider,
      Provider<LocationProvider> locationProvider, Provider<Geocoder> geocoderProvider,
      Provider<DynamicShortcutsHelper> shortcutsHelperProvider,
      Provider<LocationInfoRepository> locationInfoRepositoryProvider,
      Provider<Context> contextProvider, Provider<NamedPlaceCreator> namedPlaceCreatorProvider,
      Provider<EventBus> eventBusProvider, Provider<ApiProcessor> apiProcessorProvider,
      Provider<RoutePlannerNavigator> navigatorProvider) {
    this.suggestionsRepositoryProvider = suggestionsRepositoryProvider;
    this.stopsRepositoryProvider = stopsRepositoryProvider;
    this.locationControllerApiProvider = locationControllerApiProvider;
    this.locationProvider = locationProvider;
    this.geocoderProvider = geocoderProvider;
    this.shortcutsHelperProvider = shortcutsHelperProvider;
    this.locationInfoRepositoryProvider = locationInfoRepositoryProvider;
    this.contextProvider = contextProvider;
    this.namedPlaceCreatorProvider = namedPlaceCreatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * The four caller parameters are not kept. Every call yields a new SuggestionsHelper, and the
   * providers are queried left to right in field order, as Java evaluates arguments.
   */
  public SuggestionsHelper get(CoroutineScope scope, StopId stop, RideType rideType,
      SuggestionsHelper.PlaceConfirmedListener listener) {
    // Adding or removing a dependency means changing the field, the constructor, create, this call
    // and newInstance together, keeping caller values first and provider values in field order.
    return newInstance(scope, stop, rideType, listener, suggestionsRepositoryProvider.get(), stopsRepositoryProvider.get(), locationControllerApiProvider.get(), locationProvider.get(), geocoderProvider.get(), shortcutsHelperProvider.get(), locationInfoRepositoryProvider.get(), contextProvider.get(), namedPlaceCreatorProvider.get(), eventBusProvider.get(), apiProcessorProvider.get(), navigatorProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, taking the providers in the same
   * order.
   */
  public static SuggestionsHelper_Factory create(
      Provider<SuggestionsRepository> suggestionsRepositoryProvider,
      Provider<StopsRepository> stopsRepositoryProvider,
      Provider<LocationControllerApi> locationControllerApiProvider,
      Provider<LocationProvider> locationProvider, Provider<Geocoder> geocoderProvider,
      Provider<DynamicShortcutsHelper> shortcutsHelperProvider,
      Provider<LocationInfoRepository> locationInfoRepositoryProvider,
      Provider<Context> contextProvider, Provider<NamedPlaceCreator> namedPlaceCreatorProvider,
      Provider<EventBus> eventBusProvider, Provider<ApiProcessor> apiProcessorProvider,
      Provider<RoutePlannerNavigator> navigatorProvider) {
    return new SuggestionsHelper_Factory(suggestionsRepositoryProvider, stopsRepositoryProvider, locationControllerApiProvider, locationProvider, geocoderProvider, shortcutsHelperProvider, locationInfoRepositoryProvider, contextProvider, namedPlaceCreatorProvider, eventBusProvider, apiProcessorProvider, navigatorProvider);
  }

  /**
   * Skips the providers and takes every dependency directly. It adds no checks of its own before
   * calling the SuggestionsHelper constructor.
   */
  public static SuggestionsHelper newInstance(CoroutineScope scope, StopId stop, RideType rideType,
      SuggestionsHelper.PlaceConfirmedListener listener,
      SuggestionsRepository suggestionsRepository, StopsRepository stopsRepository,
      LocationControllerApi locationControllerApi, LocationProvider locationProvider,
      Geocoder geocoder, DynamicShortcutsHelper shortcutsHelper,
      LocationInfoRepository locationInfoRepository, Context context,
      NamedPlaceCreator namedPlaceCreator, EventBus eventBus, ApiProcessor apiProcessor,
      RoutePlannerNavigator navigator) {
    return new SuggestionsHelper(scope, stop, rideType, listener, suggestionsRepository, stopsRepository, locationControllerApi, locationProvider, geocoder, shortcutsHelper, locationInfoRepository, context, namedPlaceCreator, eventBus, apiProcessor, navigator);
  }
}
