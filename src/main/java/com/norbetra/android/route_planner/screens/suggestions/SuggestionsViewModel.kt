/*
 * Drives the suggestion list for one stop of a multi-stop route plan and turns a picked suggestion
 * into that stop's place. The selected stop id and the flow provider's stop list are combined into
 * a current stop, debounced while a query is typed, and passed to fetchSuggestions, which fills
 * the suggestions repository. listData maps the repository's data for the screen. Passenger
 * actions go through onEvent; selecting a place calls onConfirm, which checks guided areas before
 * reducing the shared flow. A loading counter is shared by every fetch and confirmation so
 * overlapping work keeps one indicator on.
 */
package com.norbetra.android.route_planner.screens.suggestions

import android.content.Context
import android.location.Location
import android.widget.Toast
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.analytics.CoreAnalytics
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
import com.norbetra.android.core.utils.PassengerDatastore
import com.norbetra.android.core.utils.WhileSubscribedOrRetained
import com.norbetra.android.core.utils.map
import com.norbetra.android.core.utils.toLatLng
import com.norbetra.android.core.utils.toLocationAndAddress
import com.norbetra.android.open_api.generated.apis.LocationControllerApi
import com.norbetra.android.open_api.generated.models.ActionType
import com.norbetra.android.open_api.generated.models.LocationInfo
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.RideType
import com.norbetra.android.open_api.generated.models.SuggestionSearchType
import com.norbetra.android.pas.named_places.DynamicShortcutsHelper
import com.norbetra.android.pas.route_planner.R
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem
import com.norbetra.android.route_planner.models.StopType
import com.norbetra.android.route_planner.analytics.MultiStopEventConsumer
import com.norbetra.android.route_planner.models.isPickup
import com.norbetra.android.route_planner.reducers.MultiStopDataReducer
import com.norbetra.android.route_planner.reducers.MultiStopNavReducer
import com.norbetra.android.route_planner.screens.MultiStopFlowProvider
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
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
 * The first three constructor values are supplied per screen through Factory.create; the rest are
 * injected.
 */
class SuggestionsViewModel @AssistedInject constructor(
    @Assisted private val initialId: StopId,
    @Assisted private val rideType: RideType,
    @Assisted private val flow: MultiStopFlowProvider,

    internal val suggestionsRepository: SuggestionsRepository,
    internal val locationControllerApi: LocationControllerApi,
    private val locationProvider: LocationProvider,
    internal val geocoder: Geocoder,
    private val shortcutsHelper: DynamicShortcutsHelper,
    private val locationInfoRepository: LocationInfoRepository,

    private val context: Context,
    private val homeNavigator: HomeNavigator,
    internal val eventBus: EventBus,
    private val datastore: PassengerDatastore,
    private val apiProcessor: ApiProcessor,

) : ViewModel(), SuggestionsViewContract {

    /**
     * Notified only in the non-guided branch of onConfirm, before the place is written to the
     * flow.
     */
    override var placeConfirmedListener: SuggestionsViewContract.PlaceConfirmedListener? = null

    /**
     * Analytics events are forwarded to the shared analytics consumer by delegation.
     */
    internal object Analytics : MultiStopEventConsumer, EventConsumer by EventConsumer.analytics

    /**
     * Data class equality lets distinctUntilChanged in init skip a refetch when the same id and
     * the same item are emitted again.
     */
    internal data class CurrentStop(
        val id: StopId,
        val item: StopItem,
    )

    /**
     * Holds the stop being edited; setId writes it, and the fetch, map-pick and confirm steps read
     * it.
     */
    private val currentIdFlow = MutableStateFlow(initialId)

    // Places and location info are keyed by today's service type, named as the ride type.
    internal val serviceType = OverviewServiceType.valueOf(rideType.name)

    /**
     * Generated once per ViewModel instance and sent with every suggestion request it makes.
     */
    internal val sessionId = UUID.randomUUID().toString()

    /**
     * The when is exhaustive over RideType, so a new ride type needs its own branch here.
     */
    private val searchType = when (rideType) {
        RideType.TAXI -> SuggestionSearchType.TAXI
        RideType.DELIVERY -> SuggestionSearchType.DELIVERY
    }

    /**
     * Read once at construction and passed to every list mapping.
     */
    internal val isRequestPinShortcutSupported = ShortcutManagerCompat.isRequestPinShortcutSupported(context)

    /**
     * Looks up the stop item by the id's ordinal, so the stop list must hold an entry at every
     * ordinal used as an id. The value is null until both sources have emitted; init filters that
     * null out.
     */
    private val currentStopFlow = combine(
        currentIdFlow,
        flow.currentStops,
    ) { id, stops -> CurrentStop(id, stops[id.ordinal]) }.stateIn(
        scope = viewModelScope,
        started = WhileSubscribedOrRetained,
        initialValue = null,
    )

    /**
     * Re-resolves the stop type each time the id changes; stopType reads its current value for
     * analytics calls.
     */
    private val currentStopType = currentIdFlow.map(
        scope = viewModelScope,
        mapper = { id -> flow.resolveType(id) },
    )

    internal val stopType: StopType
        get() = currentStopType.value

    /**
     * A counter rather than a flag: if a fetch and a confirmation overlap, the count reaches 2,
     * and when the first finishes it is still 1, so loading stays true.
     */
    private val _loading = MutableStateFlow(0)

    override val loading = _loading.map { it > 0 }.stateIn(
        scope = viewModelScope,
        started = WhileSubscribedOrRetained,
        initialValue = false,
    )

    /**
     * Rebuilt whenever the repository data or the depots onboarding flag emits; edit shortcuts are
     * always enabled in the mapping.
     */
    override val listData = combine(
        suggestionsRepository.dataFlow,
        datastore.getDepotsOnboardingDisplayed,
    ) { data, depotsOnboardingDisplayed -> data to depotsOnboardingDisplayed }
        .map { (data, depotsOnboardingDisplayed) ->
            data.toSuggestionsListData(
                isRequestPinShortcutSupported = isRequestPinShortcutSupported,
                editShortcutsEnabled = true,
            )
        }.stateIn(
            scope = viewModelScope,
            started = WhileSubscribedOrRetained,
            initialValue = SuggestionsListData(),
        )

    init {
        // Fetching Suggestions
        viewModelScope.launch {
            // A Query item waits 250 ms, so typing "a" then "ab" within that window sends one
            // request for "ab". Every other item fetches at once.
            currentStopFlow.debounce {
                when (it?.item) {
                    is StopItem.Query -> 250L
                    else -> 0L
                }
            }.filterNotNull().distinctUntilChanged().collectLatest {
                // collectLatest cancels a fetch still running when a newer stop arrives, and
                // withLoading's finally still decrements the counter for the cancelled one.
                fetchSuggestions(it)
            }
        }
        // The named-place editor runs as a Home screen and reports a saved place on the bus.
        viewModelScope.launch {
            // The repository is refreshed after each saved named place; a newer event cancels a
            // refresh still in progress.
            eventBus.events.filterIsInstance<NamedPlaceUpdated>().collectLatest { suggestionsRepository.refresh() }
        }
    }

    /**
     * Builds the request from the stop. A pickup search has no origin, while a drop-off search
     * uses stop A as its origin when that stop is resolved.
     */
    internal suspend fun fetchSuggestions(stop: CurrentStop) {

        val actionType: ActionType
        val fromLocation: Location?
        val fromId: String?
        when {
            // Pickup stops send PICKUP with no origin id or origin location.
            stop.id.isPickup -> {
                actionType = ActionType.PICKUP
                fromLocation = null
                fromId = null
            }

            else -> {
                // The origin id is passed only when stop A's place is a HistoryPlace; any other
                // resolved place gives a null fromId.
                val start = flow.currentStops.value[StopId.A.ordinal]?.let { it as? StopItem.Resolved }?.place
                fromLocation = flow.currentStops.value[StopId.A.ordinal].let { it as? StopItem.Resolved }?.place
                    ?.locationAndAddress?.toLocation()
                actionType = ActionType.DROP_OFF
                fromId = (start as? HistoryPlace)?.suggestionId
            }
        }

        // Falls back to the last device location when there is no origin. If that is null as well,
        // the request carries no coordinates.
        val deviceLocation = fromLocation ?: locationProvider.getLastLocation()

        withLoading {
            // Non-query items send empty text, so the repository is asked for suggestions without
            // a search string.
            suggestionsRepository.fetch(
                SuggestionsRepository.Request(
                    (stop.item as? StopItem.Query)?.text.orEmpty(),
                    sessionId,
                    searchType,
                    actionType,
                    fromId,
                    deviceLocation?.toLatLng(),
                )
            )
        }
    }

    /**
     * A new id makes currentStopFlow emit, which triggers a fresh fetch for that stop.
     */
    override fun setId(id: StopId) {
        currentIdFlow.value = id
    }

    /**
     * Handles passenger actions on the displayed suggestions.
     */
    override fun onEvent(event: SuggestionEvent) {
        when (event) {
            is SuggestionEvent.ItemClicked -> {
                // The raw suggestion behind the displayed item; every place built below comes from
                // it.
                val suggestionItem = event.item.source
                when (event.item) {
                    is SuggestionItemData.AddNamedPlaceItem -> viewModelScope.launch {
                        editNamedPlace(suggestionItem.toNamedPlace())
                    }

                    is SuggestionItemData.AddressItem -> viewModelScope.launch {
                        withLoading {
                            // Address items must carry a position, because the non-null assertion
                            // throws inside the launched coroutine otherwise.
                            onConfirm(AddressPlace(locationAndAddress = suggestionItem.position!!.toLocationAndAddress(), createdForServiceType = serviceType))
                        }
                    }

                    is SuggestionItemData.EmptyNamedPlaceItem -> viewModelScope.launch {
                        editNamedPlace(suggestionItem.toNamedPlace())
                    }

                    is SuggestionItemData.HistoryItem -> {
                        Analytics.eventFavoritePlace(stopType)
                        val place = suggestionItem.let {
                            // Keeps the suggestion id, which fetchSuggestions later passes as
                            // fromId when this place is stop A.
                            HistoryPlace(
                                it.position!!.toLocationAndAddress(),
                                serviceType,
                                it.id,
                            )
                        }
                        viewModelScope.launch {
                            withLoading {
                                onConfirm(place)
                            }
                        }
                    }

                    is SuggestionItemData.PickOnMapItem -> {
                        Analytics.eventMapSelect(stopType)
                        // Opens the map picker for the current stop without confirming a place;
                        // onConfirm uses true for guided places.
                        flow.reduce(MultiStopNavReducer.NavOp.MapPick(currentIdFlow.value, false))
                    }

                    is SuggestionItemData.PoiItem -> {
                        val place = suggestionItem.let {
                            AddressPlace(
                                locationAndAddress = it.position!!.toLocationAndAddress(),
                                createdForServiceType = serviceType,
                            )
                        }
                        Analytics.eventPoiSelect(stopType)
                        viewModelScope.launch {
                            withLoading {
                                onConfirm(place)
                            }
                        }
                    }

                    is SuggestionItemData.NamedPlaceItem -> {
                        val namedPlace = suggestionItem.toNamedPlace()
                        // Named places selected here must have an address, because of the non-null
                        // assertion.
                        val place = ShortcutPlace(
                            namedPlace.address!!,
                            serviceType,
                            namedPlace.type,
                        )
                        Analytics.eventShortcutSelect(stopType, namedPlace.typeNameForAnalytics)
                        viewModelScope.launch {
                            withLoading {
                                onConfirm(place)
                            }
                        }
                    }
                }
            }

            is SuggestionEvent.PlaceDelete -> viewModelScope.launch {
                // Failures are swallowed. A failed delete skips the refresh, so the list keeps the
                // entry.
                runCatching {
                    locationControllerApi.deleteLocation(event.id, event.type)
                    suggestionsRepository.refresh()
                }
            }

            is SuggestionEvent.NamedPlaceEdit -> viewModelScope.launch {
                editNamedPlace(event.namedPlace)
            }

            is SuggestionEvent.HideSuggestion -> {
                Analytics.namedPlaceHide(event.type)
                viewModelScope.launch {
                    // The toast appears only after both the hide and the refresh succeed; any
                    // failure ends the block silently.
                    runCatching {
                        locationControllerApi.hideLocation(event.id, event.type)
                        suggestionsRepository.refresh()
                        Toast.makeText(context, R.string.shortcuts_shortcut_hidden, Toast.LENGTH_LONG).show()
                    }
                }
            }

            is SuggestionEvent.NamedPlaceAddToHome -> {
                val place = event.namedPlace
                Analytics.addToLauncher(place.typeNameForAnalytics)
                // Pins a launcher shortcut for the named place; no coroutine or loading indication
                // is involved.
                shortcutsHelper.addPinnedShortcut(place)
            }

            is SuggestionEvent.Retry -> viewModelScope.launch {
                // Asks the repository to reload; the list updates through listData.
                suggestionsRepository.refresh()
            }
        }
    }

    //region Handling selection of a place suggestion
    internal suspend fun onConfirm(place: Place) {
        // Looks up location info for the place's coordinates without the global error listener,
        // and maps the result to whether the place falls in a guided area. If the lookup fails,
        // neither branch runs and the stop stays unchanged.
        val guidedAreaPolicy = apiProcessor.getResult(skipListenerForGlobalError = true) {
            locationInfoRepository.getLocationInfo(place.locationAndAddress.toLatLng(), serviceType)
        }.map { info -> shouldConfirmGuidedPlace(info, place) }
        if (guidedAreaPolicy.isSuccess) {
            // Inside a guided area, the place is stored and the map picker opens for the same stop
            // so the point can be adjusted.
            if (guidedAreaPolicy.getOrThrow()) {
                flow.reduce(MultiStopDataReducer.DataOp.UpdatePlace(currentIdFlow.value, place))
                flow.reduce(MultiStopNavReducer.NavOp.MapPick(currentIdFlow.value, true))
            } else {
                placeConfirmedListener?.onConfirmed()
                // The id is read once, so both reductions target the same stop even if setId runs
                // in between.
                val id = currentIdFlow.value
                flow.reduce(MultiStopDataReducer.DataOp.UpdatePlace(id, place))
                flow.reduce(MultiStopNavReducer.NavOp.ConfirmPlace(id))
            }
        }
    }

    private fun shouldConfirmGuidedPlace(
        locationInfo: LocationInfo,
        place: Place,
    ): Boolean {
        // Pickup stops are checked against pickup guided points; all other stops are checked
        // against drop-off points.
        val guidedPoints = when (currentIdFlow.value.isPickup) {
            true -> locationInfo.guidedAreas.pickupPoints()
            false -> locationInfo.guidedAreas.dropOffPoints()
        }
        // Returns true when any guided polygon contains the place's coordinates.
        return guidedPoints.findPolygon(place.locationAndAddress.toCoordinates()) != null
    }
    //endregion

    //region Handling loading in progress ui indications
    private suspend fun withLoading(block: suspend () -> Unit) {
        try {
            // The increment sits inside the try, and the finally undoes it on success, exception
            // or cancellation, so the count returns to its previous value.
            _loading.update { it + 1 }
            block()
        } finally {
            _loading.update { it - 1 }
        }
    }
    //endregion

    //region Named places related event handlers
    internal suspend fun editNamedPlace(namedPlace: NamedPlace) {
        // Records which named-place type is being changed before the editor opens.
        CoreAnalytics.event("onChangeShortcut", hashMapOf("type" to namedPlace.typeNameForAnalytics))
        // The list refreshes when the editor reports the saved place (see init).
        homeNavigator.addUnique(HomeNavigator.Screen.NamedPlaceEdit(namedPlace))
    }
    //endregion

    @AssistedFactory
    interface Factory {
        /**
         * Used by callers to build the ViewModel with the starting stop, the ride type and the
         * shared multi-stop flow.
         */
        fun create(
            initialId: StopId,
            rideType: RideType,
            flow: MultiStopFlowProvider,
        ): SuggestionsViewModel
    }
}
