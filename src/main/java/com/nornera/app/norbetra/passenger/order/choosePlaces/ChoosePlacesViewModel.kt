/*
 * Keeps the state of a screen where a passenger picks a pickup and a destination, either from a
 * suggestion list or by moving a map. Each place type holds an AddressResolveState in
 * ViewState.placeTypeCandidates, and lastConfirmedPlaces keeps the states to fall back on when
 * typing or map browsing is abandoned. Map addresses arrive through a coroutine started by
 * refreshListenerForMapPlaces and are used only while the mode is MAP. Choosing or confirming a
 * place goes through placeSelected, then confirmPlace, then checkConfirmedPlaces, which moves on
 * to the next unconfirmed type or hands both places to the caller. init must run before any other
 * call, because initialMode and lastConfirmedPlaces are lateinit.
 */
package com.nornera.app.norbetra.passenger.order.choosePlaces

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nornera.api.taxi.entity.RegionInfo
import com.nornera.app.norbetra.common.util.IGNORE
import com.nornera.app.norbetra.common.util.LiveSingle
import com.nornera.app.norbetra.common.util.NonNullLiveData
import com.nornera.app.norbetra.common.util.autoDispose
import com.norbetra.android.core.location.LocationProvider
import com.nornera.app.norbetra.passenger.model.FavoritePlaces
import com.nornera.app.norbetra.passenger.order.AddressAvailabilityResolver
import com.nornera.app.norbetra.passenger.order.AddressInfo
import com.nornera.app.norbetra.passenger.order.CreateOrderAnalytics
import com.nornera.app.norbetra.passenger.order.RegionInfoClient
import com.nornera.app.norbetra.passenger.order.SuggestionsComposer
import com.nornera.app.norbetra.passenger.order.choosePlaces.ChoosePlacesViewModel.AddressResolveState.Confirmed
import com.nornera.app.norbetra.passenger.order.choosePlaces.ChoosePlacesViewModel.AddressResolveState.Resolved
import com.nornera.app.norbetra.passenger.order.choosePlaces.ChoosePlacesViewModel.AddressResolveState.Resolving
import com.nornera.app.norbetra.passenger.order.choosePlaces.ChoosePlacesViewModel.AddressResolveState.Typing
import com.nornera.app.norbetra.passenger.order.choosePlaces.ChoosePlacesViewModel.Mode.LIST
import com.nornera.app.norbetra.passenger.order.choosePlaces.ChoosePlacesViewModel.Mode.MAP
import com.nornera.app.norbetra.passenger.order.choosePlaces.ChoosePlacesViewModel.Mode.UNDEFINED
import com.nornera.app.norbetra.passenger.order.models.AddCustomShortcut
import com.nornera.app.norbetra.passenger.order.models.Address
import com.nornera.app.norbetra.passenger.order.models.AddressPlace
import com.nornera.app.norbetra.passenger.order.models.FavoritePlace
import com.nornera.app.norbetra.passenger.order.models.OrderType
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.nornera.app.norbetra.passenger.order.models.PickFromMap
import com.nornera.app.norbetra.passenger.order.models.Place
import com.nornera.app.norbetra.passenger.order.models.PoiItem
import com.nornera.app.norbetra.passenger.order.models.ShortcutItem
import com.nornera.app.norbetra.passenger.order.models.ShortcutPlace
import com.nornera.app.norbetra.passenger.order.models.SuggestionItem
import com.nornera.app.norbetra.passenger.order.models.toLocationAndAddress
import com.nornera.app.norbetra.passenger.order.pickupplaces.toLatLng
import com.nornera.app.norbetra.passenger.shortcuts.ShortcutClient
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.map.CameraUpdate
import com.norbetra.android.core.map.Coordinates
import com.norbetra.android.core.map.toLatLng
import com.norbetra.android.core.utils.toLatLng
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.wire.LoadingOrData
import com.norbetra.android.pas.feature.order.data.PlaceType
import com.norbetra.android.pas.feature.order.data.Shortcut
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class ChoosePlacesViewModel @Inject constructor(
    private val suggestionsComposer: SuggestionsComposer,
    private val locationProvider: LocationProvider,
    private val regionInfoClient: RegionInfoClient,
    private val orderingParams: OrderingParams,
    private val shortcutClient: ShortcutClient,
    private val createOrderAnalytics: CreateOrderAnalytics,
    private val basicMapController: BasicMapController,
    private val addressAvailabilityResolver: AddressAvailabilityResolver,
    private val favoritePlaces: FavoritePlaces
    ) : LogViewModel() {

    /**
     * While true, suggestion taps and pickFromMap are ignored. It is set around the pickup region
     * refresh and around shortcut removal and hiding.
     */
    val showLoading = MutableLiveData<Boolean>()
    val cancelChoosePlace = LiveSingle<Unit>()
    val showShortcutHiddenToast = LiveSingle<Unit>()

    val listData = NonNullLiveData<List<SuggestionItem>>()

    val viewState = NonNullLiveData<ViewState>()

    /**
     * Holds the Rx subscriptions for region refreshes and camera moves; onCleared disposes them.
     */
    private val disposables = CompositeDisposable()

    /**
     * The mode the screen was opened with. onBack compares against it to decide when back closes
     * the screen.
     */
    private lateinit var initialMode: Mode

    /**
     * The states to restore for each type when its Typing or map-browsing state is dropped. A null
     * value means no address was ever confirmed for that type.
     */
    private lateinit var lastConfirmedPlaces: MutableMap<PlaceType, AddressResolveState?>

    /**
     * The single running collection of map addresses; it is replaced whenever the active place
     * type changes.
     */
    private var checkingAddressFromMapJob: Job? = null

    /**
     * Seeds both types from orderingParams as Confirmed, or null when that place is missing. It
     * starts in UNDEFINED mode whatever mode is passed, then subscribes to map addresses and loads
     * suggestions for empty text.
     */
    fun init(mode: Mode, placeType: PlaceType) {
        initialMode = mode

        val pickupPlace = orderingParams.pickupPlace
        val destinationPlace = orderingParams.destinationPlace

        lastConfirmedPlaces = mutableMapOf(
            PlaceType.PICKUP to pickupPlace?.let { Confirmed(it) },
            PlaceType.DESTINATION to destinationPlace?.let { Confirmed(it) }

        )

        viewState.value = ViewState(
            placeType = placeType,
            mode = UNDEFINED,
            placeTypeCandidates = lastConfirmedPlaces,
            orderType = orderingParams.orderType
        )
        refreshListenerForMapPlaces(placeType)
        changeSuggestionItems(null)
    }

    /**
     * Cancels any earlier collection first, so only one listener feeds updates. Snapping is
     * requested only for pickup. The mode filter drops addresses while the list is shown, and
     * collectLatest abandons handling of an older address when a newer one arrives.
     */
    private fun refreshListenerForMapPlaces(placeType: PlaceType) {
        checkingAddressFromMapJob?.cancel()
        checkingAddressFromMapJob = viewModelScope.launch {
            addressAvailabilityResolver.listenForAddresses(
                tryToSnapToPickupPoint = placeType == PlaceType.PICKUP,
                reason = "ChoosePlaces - type: $placeType"
            )
                .filter { viewState.value.mode == MAP }
                .collectLatest { placeFromMapChanged(it) }
        }
    }

    @VisibleForTesting
    internal fun placeFromMapChanged(loadingOrData: LoadingOrData<AddressInfo>) {
        if (loadingOrData is LoadingOrData.Data<AddressInfo>) {
            val place = loadingOrData.data.place
            updateCandidateAddress(if (loadingOrData.data.availability == RegionInfo.Availability.FULL) {
                Confirmed(place)
            } else {
                Resolved(place)
            })
        } else if (loadingOrData == LoadingOrData.Loading) {
            viewState.value = viewState.value.copy(
                placeTypeCandidates =viewState.value.placeTypeCandidates + (viewState.value.placeType to Resolving)
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Any edit marks the active type as Typing, so that leaving the screen, switching type or
     * opening the map can restore lastConfirmedPlaces for it.
     */
    fun onSearchTextChanged(text: String?) {
        val oldViewState = viewState.value
        viewState.value = oldViewState.copy(
            placeTypeCandidates = oldViewState.placeTypeCandidates + (oldViewState.placeType to Typing)
        )
        changeSuggestionItems(text)
    }

    /**
     * Each call launches a new coroutine that writes listData when it finishes. For destinations,
     * the pickup location is read before launching, from a Resolved or Confirmed pickup, or null
     * when there is none.
     */
    private fun changeSuggestionItems(text: String?) {
        when (viewState.value.placeType) {
            PlaceType.PICKUP -> viewModelScope.launch {
                listData.value = suggestionsComposer.composePickupItems(text)
            }
            PlaceType.DESTINATION -> {
                val pickupLocation = getPlace(PlaceType.PICKUP)?.locationAndAddress?.toLocation()
                viewModelScope.launch {
                    listData.value = suggestionsComposer.composeDestinationItems(
                        text,
                        pickupLocation
                    )
                }
            }
        }
    }

    /**
     * Replaces the candidate state of the active place type only; the other type is left as it is.
     */
    private fun updateCandidateAddress(placeInState: AddressResolveState) {
        viewState.value = viewState.value.copy(
            placeTypeCandidates = viewState.value.placeTypeCandidates + (viewState.value.placeType to placeInState)
        )
    }

    /**
     * Switches to map mode in place; the active type's candidate state is kept as it is.
     */
    fun pickFromMap() {
        if (showLoading.value == true) return
        viewState.value = viewState.value.copy(
            mode = MAP
        )

        createOrderAnalytics.logOnPickFromMapSelected(viewState.value.placeType)
    }

    /**
     * Some branches return early and never reach placeSelected. These are adding a custom or empty
     * shortcut, which goes to onAddShortcut, and PickFromMap, which switches to map mode. A filled
     * shortcut whose address is null is also dropped silently. The remaining items become a Place,
     * are logged, and are confirmed.
     */
    fun suggestionItemSelected(
        suggestionItem: SuggestionItem,
        onAddShortcut: (Shortcut, PlaceType) -> Unit,
        onPlacesConfirmed: (List<Pair<PlaceType, Place>>)-> Unit,
    ) {
        if (showLoading.value == true) return

        val type = viewState.value.placeType
        val place = when (suggestionItem) {
            is AddCustomShortcut -> {
                createOrderAnalytics.logAddShortcut(Shortcut.Type.CUSTOM, type)
                onAddShortcut(Shortcut(Shortcut.Type.CUSTOM), type)
                return
            }
            is ShortcutItem -> {
                val shortcut = suggestionItem.shortcut
                if (shortcut.isEmpty()) {
                    createOrderAnalytics.logAddShortcut(shortcut.type, type)
                    onAddShortcut(shortcut, type)
                    return
                } else {
                    val address = shortcut.address ?: return
                    createOrderAnalytics.logShortcutSelected(shortcut.type, type)
                    ShortcutPlace(address, shortcut.type)
                }
            }
            is Address -> AddressPlace(suggestionItem.toLocationAndAddress())
            is FavoritePlace -> {
                createOrderAnalytics.logOnHistoryPlaceSelected(type)
                AddressPlace(suggestionItem.toLocationAndAddress())
            }
            is PoiItem -> {
                createOrderAnalytics.logPoiSelected(suggestionItem.poi)
                AddressPlace(suggestionItem.toLocationAndAddress())
            }
            is PickFromMap -> {
                viewState.value = viewState.value.copy(mode = MAP)
                createOrderAnalytics.logOnPickFromMapSelected(type)
                return
            }
        }
        createOrderAnalytics.logOnPlaceListItemSelected(type, suggestionItem)

        updateLastSelectedFavoritePickup(type, suggestionItem)
        placeSelected(place, onPlacesConfirmed)
    }

    /**
     * Only pickup selections touch the stored favorite. Choosing any non-favorite pickup clears it
     * to null, while destination choices leave it unchanged.
     */
    private fun updateLastSelectedFavoritePickup(type: PlaceType, suggestionItem: SuggestionItem) {
        if (type == PlaceType.PICKUP) {
            favoritePlaces.lastSelectedFavoritePickup = if (suggestionItem is FavoritePlace) {
                suggestionItem.favoritePlace
            } else {
                null
            }
        }
    }

    /**
     * A pickup is confirmed only after the region info refresh for its coordinates succeeds. On
     * error the flag is cleared and nothing is confirmed, so the user stays on the current step. A
     * destination is confirmed straight away.
     */
    fun placeSelected(place: Place, onPlacesConfirmed: (List<Pair<PlaceType, Place>>) -> Unit) {
        if (viewState.value.placeType == PlaceType.PICKUP) {
            regionInfoClient.refreshRegionInfo(place.locationAndAddress.toLatLng())
                .doOnSubscribe { showLoading.value = true }
                .doFinally { showLoading.value = false }
                .autoDispose(disposables)
                .subscribeBy(
                    onError = { },
                    onSuccess = { confirmPlace(place, onPlacesConfirmed) }
                )
        } else {
            confirmPlace(place, onPlacesConfirmed)
        }
    }

    /**
     * Pickup is checked before destination. For example, with the pickup Confirmed and the
     * destination Typing, the screen switches to the destination list with fresh suggestions. Only
     * when both are Confirmed does the callback get the pair, and then the casts cannot fail.
     */
    fun checkConfirmedPlaces(onPlacesConfirmed: (List<Pair<PlaceType, Place>>) -> Unit ){
        val candidates = viewState.value.placeTypeCandidates
        val nextValuePlaceType = when {
            candidates[PlaceType.PICKUP] !is Confirmed -> PlaceType.PICKUP
            candidates[PlaceType.DESTINATION] !is Confirmed -> PlaceType.DESTINATION
            else -> null
        }
        if (nextValuePlaceType != null) {
            viewState.value = viewState.value.copy(
                placeType = nextValuePlaceType,
                mode = LIST,
                placeTypeCandidates = candidates,
            )
            refreshListenerForMapPlaces(nextValuePlaceType)
            changeSuggestionItems(null)
        } else {
            onPlacesConfirmed(
                listOf(
                    PlaceType.PICKUP to (candidates[PlaceType.PICKUP] as Confirmed).result,
                    PlaceType.DESTINATION to (candidates[PlaceType.DESTINATION] as Confirmed).result
                )
            )
        }

    }

    /**
     * Marks the active type Confirmed and stores the whole candidate map as the new fallback,
     * including the other type's current state. It then lets checkConfirmedPlaces decide the next
     * step.
     */
    private fun confirmPlace(place: Place, onPlacesConfirmed: (List<Pair<PlaceType, Place>>) -> Unit) {
        val candidates = viewState.value.placeTypeCandidates + (viewState.value.placeType to Confirmed(place))
        lastConfirmedPlaces = candidates.toMutableMap()
        viewState.value = viewState.value.copy(
            placeTypeCandidates = candidates
        )
        checkConfirmedPlaces(onPlacesConfirmed)
    }

    /**
     * Accepts a Resolved map address as well as a Confirmed one. It does nothing when the active
     * type has neither.
     */
    fun confirmPlaceFromMap(onPlacesConfirmed: (List<Pair<PlaceType, Place>>) -> Unit) {
        val place = getPlace(viewState.value.placeType) ?: return
        confirmPlace(place, onPlacesConfirmed)
    }

    /**
     * Before switching, a Resolved address on the old type is promoted to Confirmed and saved as
     * the fallback. A Typing state on a different old type is rolled back to its last confirmed
     * value. The camera then moves toward the selected type's location, based on this adjusted
     * state. Listeners and suggestions are refreshed only if the type actually changes.
     */
    fun onPlaceTypeSelected(selectedType: PlaceType) {
        var oldViewState = viewState.value
        if (oldViewState.mode == MAP) {
            createOrderAnalytics.logOnMapToList(selectedType)
        }
        val oldPlace = oldViewState.placeTypeCandidates[oldViewState.placeType]
        if (oldPlace is Resolved) {
           lastConfirmedPlaces = (oldViewState.placeTypeCandidates + (oldViewState.placeType to Confirmed(oldPlace.result))).toMutableMap()
            oldViewState = oldViewState.copy(placeTypeCandidates = lastConfirmedPlaces)
        } else if (oldPlace is Typing && (selectedType != oldViewState.placeType)) {
            oldViewState = oldViewState.copy(placeTypeCandidates = oldViewState.placeTypeCandidates + (oldViewState.placeType to lastConfirmedPlaces[oldViewState.placeType]))
        }

        getCandidateLocation(selectedType, oldViewState).subscribeBy(
            onError = IGNORE,
            onSuccess = {
                basicMapController.moveMap(
                    CameraUpdate.LatLng(
                        latLng = it.toLatLng(),
                        zoom = 15f,
                        animate = true
                    ),
                    reason = "onPlaceTypeSelected: $selectedType"
                )
            }
        ).also { disposables += it }
        viewState.value = oldViewState.copy(
            placeType = selectedType,
            mode = LIST,
        )

        if (selectedType != oldViewState.placeType) {
            refreshListenerForMapPlaces(selectedType)
            changeSuggestionItems(null)
        }
    }

    /**
     * Pickup needs a Confirmed address, or the Single fails and the camera stays put. Destination
     * falls back in order: a Confirmed destination, then a Resolved or Confirmed pickup, then the
     * device's last location. The pickup step reads the live viewState rather than the parameter.
     */
    private fun getCandidateLocation(placeType: PlaceType, viewState: ViewState): Single<Coordinates> {
        return when (placeType) {
            PlaceType.PICKUP -> {
                val candidate = viewState.placeTypeCandidates[PlaceType.PICKUP]
                if (candidate is Confirmed) {
                    Single.just(candidate.result.locationAndAddress.toCoordinates())
                } else  {
                    Single.error(Throwable("No pickup address"))
                }
            }
            PlaceType.DESTINATION -> {
                val destinationCandidate =
                    (viewState.placeTypeCandidates[PlaceType.DESTINATION] as? Confirmed)?.result
                val destinationLocation = destinationCandidate?.locationAndAddress?.toCoordinates() ?: return getPlace(
                    PlaceType.PICKUP)?.locationAndAddress?.toCoordinates()?.let { Single.just(it) } ?: lastLocation().map { Coordinates(it.latitude, it.longitude) }
                Single.just(destinationLocation)
            }
        }
    }

    /** The last known device location as a Single; none known fails it. */
    private fun lastLocation(): Single<android.location.Location> = Single.create { emitter ->
        viewModelScope.launch {
            // A thrown exception is treated like a missing location. tryOnError avoids raising the
            // error if the subscriber has already gone.
            runCatching { locationProvider.getLastLocation() }.getOrNull()
                ?.let { emitter.onSuccess(it) } ?: emitter.tryOnError(NoSuchElementException("no last location"))
        }
    }

    /**
     * Resolved and Confirmed both count as a usable place; Typing, Resolving and null give null.
     */
    private fun getPlace(placeType: PlaceType): Place? {
        val candidate = viewState.value.placeTypeCandidates[placeType]
        return when {
            candidate is Resolved -> candidate.result
            candidate is Confirmed -> candidate.result
            else -> null
        }
    }

    /**
     * Entering MAP drops a Typing state in favour of the last confirmed value. If that still
     * leaves no Confirmed place, the camera moves to the device's last location; otherwise it is
     * left where it is. The event is logged with the new mode before the state is replaced.
     */
    fun changeMode(mode: Mode) {
        val placeType = viewState.value.placeType
        var oldViewState = viewState.value
        when (mode) {
            LIST -> {}
            MAP -> {
                if (viewState.value.placeTypeCandidates[placeType] == Typing) oldViewState = oldViewState.copy(
                    placeTypeCandidates = viewState.value.placeTypeCandidates + (placeType to lastConfirmedPlaces[placeType])
                )

                if (oldViewState.placeTypeCandidates[placeType] !is Confirmed) {
                    lastLocation().subscribeBy(
                        onError = IGNORE,
                        onSuccess = {
                            basicMapController.moveMap(
                                CameraUpdate.LatLng(
                                    latLng = it.toLatLng(),
                                    zoom = 15f,
                                    animate = true
                                ),
                                reason = "changeMode: $mode"
                            )
                        }
                    ).also { disposables += it }
                }
                changeSuggestionItems(null)
            }
            UNDEFINED -> {
            }
        }

        createOrderAnalytics.logChoosePlacesViewState(viewState.value.placeType, mode)
        viewState.value = oldViewState.copy(
            mode = mode
        )
    }

    /**
     * Uses the same fallback chain as getCandidateLocation. A failure, such as a pickup without a
     * Confirmed address, leaves the camera unmoved.
     */
    fun recenterView() {
        val placeType = viewState.value.placeType
        getCandidateLocation(placeType, viewState.value).subscribeBy(
            onError = IGNORE,
            onSuccess = {
                basicMapController.moveMap(
                    CameraUpdate.LatLng(
                        latLng = it.toLatLng(),
                        zoom = 15f,
                        animate = true
                    ),
                    reason = "ChoosePlaces: recenterView"
                )
            }
        ).also { disposables += it }
    }

    /**
     * Shows loading until the client reports that loading has finished. Suggestions are rebuilt
     * only when a removal is reported.
     */
    fun removeShortcut(shortcut: Shortcut) {
        showLoading.value = true
        shortcutClient.removeShortcut(shortcut, object : ShortcutClient.ShortcutRemovedListener {
            override fun onShortcutRemoved(shortcuts: List<Shortcut>) {
                changeSuggestionItems(null)
            }

            override fun onLoadFinished() {
                showLoading.value = false
            }
        })
    }

    /**
     * On success it logs the dismissal, rebuilds suggestions and fires a one-shot toast event. The
     * loading flag is cleared in onLoadFinished.
     */
    fun hideShortcut(shortcut: Shortcut) {
        showLoading.value = true
        shortcutClient.hideShortcut(shortcut.type, object : ShortcutClient.ShortcutHiddenListener {
            override fun onShortcutHidden() {
                createOrderAnalytics.logOnShortcutDismissed(shortcut.type, viewState.value.placeType)
                changeSuggestionItems(null)
                showShortcutHiddenToast.setValue(Unit)
            }

            override fun onLoadFinished() {
                super.onLoadFinished()
                showLoading.value = false
            }
        })
    }

    /**
     * Leaving the mode the screen opened in first steps back a mode, and back from the initial
     * mode cancels the screen. For example, opened in LIST and now in MAP: back goes to LIST, and
     * a second back cancels. Leaving MAP restores the last confirmed state for an unconfirmed
     * type. Returns false only for UNDEFINED when that was not the initial mode.
     */
    fun onBack(): Boolean {
        when {
            viewState.value.mode == initialMode -> cancelChoosePlace.setValue(Unit)
            viewState.value.mode == MAP -> {
                val placeType = viewState.value.placeType
                val candidates = if (viewState.value.placeTypeCandidates[placeType] !is Confirmed) {
                    viewState.value.placeTypeCandidates + (placeType to lastConfirmedPlaces[placeType])
                } else {
                    viewState.value.placeTypeCandidates
                }
                viewState.value = viewState.value.copy(
                    mode = LIST,
                    placeTypeCandidates = candidates
                )
            }
            viewState.value.mode == LIST -> {
                viewState.value = viewState.value.copy(
                    mode = MAP
                )
            }
            else -> return false
        }
        return true
    }

    enum class Mode {
        MAP, LIST, UNDEFINED
    }

    /**
     * placeTypeCandidates maps each type to its state; a null or absent value means no address for
     * that type.
     */
    data class ViewState(
        val placeType: PlaceType,
        val mode: Mode,
        val placeTypeCandidates: Map<PlaceType, AddressResolveState?> = mapOf(),
        val orderType: OrderType
    )

    /**
     * Typing and Resolving carry no place. Resolved holds a map address that has not been accepted
     * yet, and Confirmed holds the place that counts toward finishing.
     */
    sealed class AddressResolveState {
        object Typing : AddressResolveState()
        object Resolving : AddressResolveState()

        data class Resolved(val result: Place) : AddressResolveState()
        data class Confirmed(val result: Place) : AddressResolveState()
    }

}
