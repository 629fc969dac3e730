/*
 * Creates SuggestionsViewModel instances from three values given per call (the StopId, the
 * RideType and the MultiStopFlowProvider) plus eleven dependencies, each held as a Provider. The
 * constructor and create only store the providers, and nothing is resolved until get. get calls
 * every provider once and hands the results, together with the call values, to newInstance.
 * newInstance is the only place the view model's constructor is called, so its argument order must
 * match that constructor.
 */
package com.norbetra.android.route_planner.screens.suggestions;

import android.content.Context;

import com.norbetra.android.core.event.EventBus;
import com.norbetra.android.core.location.Geocoder;
import com.norbetra.android.core.location.LocationProvider;
import com.norbetra.android.core.places.SuggestionsRepository;
import com.norbetra.android.core.region_info.LocationInfoRepository;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.utils.PassengerDatastore;
import com.norbetra.android.open_api.generated.apis.LocationControllerApi;
import com.norbetra.android.open_api.generated.models.RideType;
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper;
import com.norbetra.android.core.order.HomeNavigator;
import com.norbetra.android.route_planner.models.StopId;
import com.norbetra.android.route_planner.screens.MultiStopFlowProvider;

import dagger.internal.Provider;

public final class SuggestionsViewModel_Factory {
  private final Provider<SuggestionsRepository> suggestionsRepositoryProvider;

  private final Provider<LocationControllerApi> locationControllerApiProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix. In get it is still the Provider and
   * is resolved with get(), while in newInstance the parameter of the same name is already the
   * resolved LocationProvider.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Geocoder> geocoderProvider;

  private final Provider<DynamicShortcutsHelper> shortcutsHelperProvider;

  private final Provider<LocationInfoRepository> locationInfoRepositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the HomeNavigator that newInstance passes as the namedPlaceCreator argument.
   */
  private final Provider<HomeNavigator> namedPlaceCreatorProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PassengerDatastore> datastoreProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  /**
   * Stores each provider without calling it, so building this factory creates none of the
   * dependencies. create forwards its arguments here in the same order.
   */
  public SuggestionsViewModel_Factory(
      Provider<SuggestionsRepository> suggestionsRepositoryProvider,
      Provider<LocationControllerApi> locationControllerApiProvider,
      Provider<LocationProvider> locationProvider,
      Provider<Geocoder> geocoderProvider,
      Provider<DynamicShortcutsHelper> shortcutsHelperProvider,
      Provider<LocationInfoRepository> locationInfoRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<HomeNavigator> namedPlaceCreatorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PassengerDatastore> datastoreProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    this.suggestionsRepositoryProvider = suggestionsRepositoryProvider;
    this.locationControllerApiProvider = locationControllerApiProvider;
    this.locationProvider = locationProvider;
    this.geocoderProvider = geocoderProvider;
    this.shortcutsHelperProvider = shortcutsHelperProvider;
    this.locationInfoRepositoryProvider = locationInfoRepositoryProvider;
    this.contextProvider = contextProvider;
    this.namedPlaceCreatorProvider = namedPlaceCreatorProvider;
    this.eventBusProvider = eventBusProvider;
    this.datastoreProvider = datastoreProvider;
    this.apiProcessorProvider = apiProcessorProvider;
  }

  public SuggestionsViewModel get(StopId id, RideType fromRide,
      MultiStopFlowProvider routePlanner) {
    // Each call resolves all eleven providers afresh, in field order, so every new view model gets
    // whatever instance each Provider returns at that moment. The three call values come first,
    // which matches the constructor's parameter order.
    return newInstance(id, fromRide, routePlanner, suggestionsRepositoryProvider.get(), locationControllerApiProvider.get(), locationProvider.get(), geocoderProvider.get(), shortcutsHelperProvider.get(), locationInfoRepositoryProvider.get(), contextProvider.get(), namedPlaceCreatorProvider.get(), eventBusProvider.get(), datastoreProvider.get(), apiProcessorProvider.get());
  }

  public static SuggestionsViewModel_Factory create(
      Provider<SuggestionsRepository> suggestionsRepositoryProvider,
      Provider<LocationControllerApi> locationControllerApiProvider,
      Provider<LocationProvider> locationProvider,
      Provider<Geocoder> geocoderProvider,
      Provider<DynamicShortcutsHelper> shortcutsHelperProvider,
      Provider<LocationInfoRepository> locationInfoRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<HomeNavigator> namedPlaceCreatorProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PassengerDatastore> datastoreProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    return new SuggestionsViewModel_Factory(suggestionsRepositoryProvider, locationControllerApiProvider, locationProvider, geocoderProvider, shortcutsHelperProvider, locationInfoRepositoryProvider, contextProvider, namedPlaceCreatorProvider, eventBusProvider, datastoreProvider, apiProcessorProvider);
  }

  /**
   * Takes already-resolved dependencies, so a view model can be built without any Provider, for
   * example from hand-made objects. No checks are done here, so null arguments go straight to the
   * constructor.
   */
  public static SuggestionsViewModel newInstance(StopId id, RideType fromRide,
      MultiStopFlowProvider routePlanner, SuggestionsRepository suggestionsRepository,
      LocationControllerApi locationControllerApi, LocationProvider locationProvider,
      Geocoder geocoder, DynamicShortcutsHelper shortcutsHelper,
      LocationInfoRepository locationInfoRepository, Context context,
      HomeNavigator namedPlaceCreator, EventBus eventBus, PassengerDatastore datastore,
      ApiProcessor apiProcessor) {
    return new SuggestionsViewModel(id, fromRide, routePlanner, suggestionsRepository, locationControllerApi, locationProvider, geocoder, shortcutsHelper, locationInfoRepository, context, namedPlaceCreator, eventBus, datastore, apiProcessor);
  }
}
