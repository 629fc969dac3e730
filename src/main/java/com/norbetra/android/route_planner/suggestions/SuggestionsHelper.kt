/*
 * Drives the suggestion list for one route stop and turns clicks on suggestions into actions. The
 * id of the stop being edited sits in currentIdFlow. It is combined with the repository's stops,
 * and each distinct stop triggers a suggestions fetch. Clicked places go through onConfirm, which
 * fetches location info for the place. The user is then sent either to map confirmation, for
 * guided pickup or drop-off areas, or straight to place confirmation. A shared counter behind
 * withLoading backs the loading flag while fetches and confirmations run, and NamedPlaceUpdated
 * events on the bus refresh the repository.
 */
package com.norbetra.android.route_planner.suggestions

import android.content.Context
import android.location.Location
import android.widget.Toast
import androidx.core.content.pm.ShortcutManagerCompat
import com.norbetra.android.core.compose.EventConsumer
import com.norbetra.android.core.event.EventBus
import com.norbetra.android.core.event.NamedPlaceUpdated
import com.norbetra.android.core.location.Geocoder
import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.core.map.toLatLng
import com.norbetra.android.core.order.HomeNavigator
import com.norbetra.android.core.places.AddressPlace
import com.norbetra.android.core.places.HistoryPlace
import com.norbetra.android.core.places.NamedPlace
import com.norbetra.android.core.places.Place
import com.norbetra.android.core.places.ShortcutPlace
import com.norbetra.android.core.places.SuggestionsRepository
import com.norbetra.android.core.region_info.LocationInfoRepository
import com.norbetra.android.core.region_info.dropOffPoints
import com.norbetra.android.core.region_info.pickupPoints
import com.norbetra.android.core.region_info.pickupplaces.findPolygon
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.suggestions.SuggestionEvent
import com.norbetra.android.core.suggestions.SuggestionItemData
import com.norbetra.android.core.suggestions.SuggestionsListData
import com.norbetra.android.core.suggestions.toSuggestionsListData
import com.norbetra.android.core.suggestions.toNamedPlace
import com.norbetra.android.core.utils.WhileSubscribedOrRetained
import com.norbetra.android.core.utils.toLatLng
import com.norbetra.android.core.utils.toLocationAndAddress
import com.norbetra.android.open_api.generated.apis.LocationControllerApi
import com.norbetra.android.open_api.generated.models.ActionType
import com.norbetra.android.open_api.generated.models.LocationInfo
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.SuggestionSearchType
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper
import com.norbetra.android.pas.route_planner.R
import com.norbetra.android.route_planner.NavOp
import com.norbetra.android.route_planner.RoutePlannerNavigator
import com.norbetra.android.route_planner.analytics.MultiStopEventConsumer
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem
import com.norbetra.android.route_planner.models.StopType
import com.norbetra.android.route_planner.models.isPickup
import com.norbetra.android.route_planner.repository.DataOp
import com.norbetra.android.route_planner.repository.StopsRepository
import com.norbetra.android.route_planner.repository.resolveTypeForId
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The opt-in is needed for debounce with a per-value timeout lambda, which kotlinx.coroutines
 * marks as a preview API.
 */
@OptIn(FlowPreview::class)
class SuggestionsHelper
/**
 * The four assisted values come from the caller through Factory; every other dependency is
 * injected.
 */
@AssistedInject
constructor(
    @Assisted private val scope: CoroutineScope,
    @Assisted private val initialId: StopId,
    @Assisted internal val serviceType: OverviewServiceType,
    @Assisted private val placeConfirmedListener: PlaceConfirmedListener?,
    internal val suggestionsRepository: SuggestionsRepository,
    private val stopsRepository: StopsRepository,
    internal val locationControllerApi: LocationControllerApi,
    private val locationProvider: LocationProvider,
    internal val geocoder: Geocoder,
    private val shortcutsHelper: DynamicShortcutsHelper,
    private val locationInfoRepository: LocationInfoRepository,
    private val context: Context,
    private val homeNavigator: HomeNavigator,
    internal val eventBus: EventBus,
    private val apiProcessor: ApiProcessor,
    private val navigator: RoutePlannerNavigator,
) {
    // Starts at initialId and is replaced only through setId; the stop lookup, navigation and the
    // guided-area check all read it.
    private val currentIdFlow = MutableStateFlow(initialId)
    // Generated once per helper instance and sent with every suggestions request, so all fetches
    // from this helper share one session.
    internal val sessionId = UUID.randomUUID().toString()
    // Because this when is an expression with no else branch, it must cover every service type.
    // TAXI and ELITE share the TAXI search type.
    private val searchType =
        when (serviceType) {
            OverviewServiceType.TAXI,
            OverviewServiceType.ELITE -> SuggestionSearchType.TAXI
            OverviewServiceType.DELIVERY -> SuggestionSearchType.DELIVERY
        }
    // Read once at construction and passed to every list mapping, so it does not change while the
    // helper lives.
    internal val isRequestPinShortcutSupported = ShortcutManagerCompat.isRequestPinShortcutSupported(context)

    // Pairs the current id with the stop at id.ordinal, so the stops list must be indexed by
    // StopId ordinal. It stays null until the first combined emission.
    private val currentStopFlow =
        combine(currentIdFlow, stopsRepository.stopsFlow) { id, stops ->
            CurrentStop(id, stops[id.ordinal])
        }.stateIn(
            scope,
            WhileSubscribedOrRetained,
            initialValue = null,
        )

    // Kept as a count rather than a flag so overlapping work is tracked. With a fetch and a
    // confirmation both running it reads 2; when the fetch ends it drops to 1 and loading stays
    // true.
    private val _loading = MutableStateFlow(0)
    val loading: StateFlow<Boolean> =
        _loading.map { it > 0 }.stateIn(scope, WhileSubscribedOrRetained, initialValue = false)

    // Edit actions are always enabled in the list; only shortcut pinning depends on device
    // support.
    val listData: StateFlow<SuggestionsListData> =
        suggestionsRepository.dataFlow
            .map { it.toSuggestionsListData(isRequestPinShortcutSupported, editShortcutsEnabled = true) }
            .stateIn(scope, WhileSubscribedOrRetained, initialValue = SuggestionsListData())

    init {
        // Typed queries are debounced, other stop changes are fetched right away
        val stopChanges =
            currentStopFlow
                .debounce { if (it?.item is StopItem.Query) 250L else 0L }
                .filterNotNull()
                .distinctUntilChanged()
        scope.launch {
            // collectLatest cancels an unfinished fetch when a newer stop arrives; withLoading's
            // finally still lowers the counter for the cancelled one.
            stopChanges.collectLatest { fetchSuggestions(it) }
        }

        val namedPlaceEvents = eventBus.events.filterIsInstance<NamedPlaceUpdated>()
        scope.launch {
            // A later event cancels a refresh still in progress and starts a new one.
            namedPlaceEvents.collectLatest { suggestionsRepository.refresh() }
        }
    }

    // Reads the current snapshots rather than collecting flows, so it reflects the state at click
    // time. Only the analytics calls use it.
    internal fun getStopType(): StopType = stopsRepository.stopsFlow.value.resolveTypeForId(currentIdFlow.value)

    fun setId(id: StopId) {
        currentIdFlow.value = id
    }

    fun onEvent(event: SuggestionEvent) {
        when (event) {
            is SuggestionEvent.ItemClicked -> {
                // Every branch below reads position and identity from this source rather than from
                // the item itself.
                val listSource = event.item.source
                when (event.item) {
                    is SuggestionItemData.AddNamedPlaceItem ->
                        scope.launch {
                            // The add item and the empty named-place item both open the
                            // named-place editor with the converted source.
                            editNamedPlace(listSource.toNamedPlace())
                        }
                    is SuggestionItemData.AddressItem -> {
                        Analytics.eventAddressItem()
                        scope.launch {
                            withLoading {
                                // When the source has no position, nothing is confirmed, but the
                                // loading counter still rises and falls.
                                listSource.position?.let {
                                    onConfirm(AddressPlace(it.toLocationAndAddress(), serviceType))
                                }
                            }
                        }
                    }
                    is SuggestionItemData.EmptyNamedPlaceItem ->
                        scope.launch {
                            editNamedPlace(listSource.toNamedPlace())
                        }
                    is SuggestionItemData.HistoryItem -> {
                        Analytics.eventFavoritePlace(getStopType())
                        // The suggestion id is kept on the place. If this stop is A, a later
                        // drop-off fetch sends that id as clickSuggestionId.
                        val place =
                            HistoryPlace(
                                locationAndAddress = listSource.position!!.toLocationAndAddress(),
                                createdForServiceType = serviceType,
                                suggestionId = listSource.id,
                            )
                        scope.launch {
                            withLoading {
                                onConfirm(place)
                            }
                        }
                    }
                    is SuggestionItemData.PickOnMapItem -> {
                        Analytics.eventMapSelect(getStopType())
                        // Opens the map picker in non-confirm mode at once, with no location-info
                        // lookup.
                        navigator.navigate(
                            NavOp.MapPick(
                                id = currentIdFlow.value,
                                isConfirmMode = false,
                            ),
                        )
                    }
                    is SuggestionItemData.PoiItem -> {
                        val place =
                            AddressPlace(
                                locationAndAddress = listSource.position!!.toLocationAndAddress(),
                                createdForServiceType = serviceType,
                            )
                        Analytics.eventPoiSelect(getStopType())
                        scope.launch {
                            withLoading {
                                onConfirm(place)
                            }
                        }
                    }
                    is SuggestionItemData.NamedPlaceItem -> {
                        // The named place's address must be present; the resulting ShortcutPlace
                        // also carries the named place type.
                        val namedPlace = listSource.toNamedPlace()
                        val shortcutPlace =
                            ShortcutPlace(
                                locationAndAddress = namedPlace.address!!,
                                createdForServiceType = serviceType,
                                namedPlaceType = namedPlace.type,
                            )
                        Analytics.eventShortcutSelect(
                            getStopType(),
                            namedPlace.typeNameForAnalytics,
                        )

                        scope.launch {
                            withLoading { onConfirm(shortcutPlace) }
                        }
                    }
                }
            }
            is SuggestionEvent.PlaceDelete ->
                scope.launch {
                    Analytics.namedPlaceDelete(event.type)
                    // Any failure in the delete, the event emission or the refresh is caught and
                    // dropped, and steps after the failing one are skipped.
                    runCatching {
                        locationControllerApi.deleteLocation(event.id, event.type)
                        eventBus.emitEvent(NamedPlaceUpdated)
                        suggestionsRepository.refresh()
                    }
                }
            is SuggestionEvent.NamedPlaceEdit ->
                scope.launch {
                    editNamedPlace(event.namedPlace)
                }
            is SuggestionEvent.HideSuggestion -> {
                Analytics.namedPlaceHide(event.type)
                scope.launch {
                    // The toast appears only when both the hide call and the refresh succeed,
                    // because runCatching stops at the first exception.
                    runCatching {
                        locationControllerApi.hideLocation(event.id, event.type)
                        suggestionsRepository.refresh()
                        Toast
                            .makeText(
                                context,
                                R.string.shortcuts_shortcut_hidden,
                                Toast.LENGTH_LONG,
                            ).show()
                    }
                }
            }
            is SuggestionEvent.NamedPlaceAddToHome -> {
                Analytics.addToLauncher(event.namedPlace.typeNameForAnalytics)
                // Runs synchronously on the calling thread, unlike the other branches, which
                // launch in scope.
                shortcutsHelper.addPinnedShortcut(event.namedPlace)
            }
            is SuggestionEvent.Retry ->
                scope.launch {
                    // Re-runs the repository's refresh without building a new request from the
                    // current stop.
                    suggestionsRepository.refresh()
                }
        }
    }

    // A pickup stop sends no anchor location and the PICKUP action. Any other stop anchors on stop
    // A when A is resolved. For example, editing B while A was resolved from a history item sends
    // A's location, DROP_OFF and that item's suggestionId. If A is still a query, the location
    // comes from the device's last location and no suggestion id is sent.
    internal suspend fun fetchSuggestions(stop: CurrentStop) {
        val (location, action, clickSuggestionId) =
            if (stop.id.isPickup) {
                Triple(null, ActionType.PICKUP, null)
            } else {
                val location =
                    (stopsRepository.stopsFlow.value[StopId.A.ordinal] as? StopItem.Resolved)
                        ?.place
                val prevLoc = (stopsRepository.stopsFlow.value[StopId.A.ordinal] as? StopItem.Resolved)?.place?.locationAndAddress?.toLocation()
                Triple(prevLoc, ActionType.DROP_OFF, (location as? HistoryPlace)?.suggestionId)
            }

        val loc = (location ?: locationProvider.getLastLocation())
        // A stop that is not a typed query sends an empty query, leaving the request to rely on
        // action and position.
        val query = (stop.item as? StopItem.Query)?.text.orEmpty()

        withLoading {
            suggestionsRepository.fetch(
                SuggestionsRepository.Request(
                    query,
                    sessionId,
                    searchType,
                    action,
                    clickSuggestionId,
                    loc?.let(Location::toLatLng),
                ),
            )
        }
    }

    // Nothing changes on a failed lookup. `showProgressDialog = false` leaves the progress display to
    // the caller's `withLoading`.
    internal suspend fun onConfirm(place: Place) {
        apiProcessor.getResult(showProgressDialog = false) {
            locationInfoRepository.getLocationInfo(place.locationAndAddress.toLatLng(), serviceType)
        }.onSuccess {
            // When the place lies in a guided area, the place is stored and the map opens in
            // confirm mode, and the listener is not called. Otherwise the listener runs before the
            // stop is updated and the confirm screen opens.
            if (shouldConfirmGuidedPlace(it, place)) {
                stopsRepository.update(
                    dataOp = DataOp.UpdatePlace(currentIdFlow.value, place),
                )
                navigator.navigate(NavOp.MapPick(currentIdFlow.value, isConfirmMode = true))
            } else {
                placeConfirmedListener?.onConfirmed()
                stopsRepository.update(DataOp.UpdatePlace(currentIdFlow.value, place))
                navigator.navigate(NavOp.ConfirmPlace(currentIdFlow.value))
            }
        }
    }

    private fun shouldConfirmGuidedPlace(
        locationInfo: LocationInfo,
        place: Place,
    ): Boolean {
        // A pickup stop is checked against pickup points and any other stop against drop-off
        // points. The result is true when the place's coordinates fall inside one of the returned
        // polygons.
        val areas =
            if (currentIdFlow.value.isPickup) {
                locationInfo.guidedAreas.pickupPoints()
            } else {
                locationInfo.guidedAreas.dropOffPoints()
            }
        return areas.findPolygon(place.locationAndAddress.toCoordinates()) != null
    }

    private suspend fun withLoading(block: suspend () -> Unit) {
        // The finally block lowers the counter on success, exception or cancellation, so the
        // loading flag cannot stay stuck on.
        _loading.update { it + 1 }
        try {
            block()
        } finally {
            _loading.update { it - 1 }
        }
    }

    internal fun editNamedPlace(namedPlace: NamedPlace) {
        // Not suspending, even though some callers launch it in scope; it logs the change and adds
        // the edit screen through addUnique.
        Analytics.namedPlaceChange(namedPlace.typeNameForAnalytics)
        homeNavigator.addUnique(HomeNavigator.Screen.NamedPlaceEdit(namedPlace))
    }

    // Its data-class equality is what lets distinctUntilChanged skip repeated stops.
    data class CurrentStop(
        val id: StopId,
        val item: StopItem,
    )

    // Called only on the non-guided confirmation path, before the stop is updated.
    fun interface PlaceConfirmedListener {
        fun onConfirmed()
    }

    internal object Analytics : MultiStopEventConsumer, EventConsumer by EventConsumer.analytics

    // Callers provide the scope, starting stop, service type and optional listener; the remaining
    // dependencies are injected.
    @AssistedFactory
    interface Factory {
        fun create(
            scope: CoroutineScope,
            initialId: StopId,
            serviceType: OverviewServiceType,
            placeConfirmedListener: PlaceConfirmedListener?,
        ): SuggestionsHelper
    }
}
