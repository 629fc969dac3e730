/*
 * Drives the screen where a user sets the address of a saved shortcut, either by picking a
 * suggestion from a searchable list or by choosing a place on a map. init must run first: it
 * records the shortcut and the starting mode, seeds the candidate from any existing address,
 * starts listening for map addresses and loads the first suggestions. Map updates only count while
 * the mode is MAP, and they move the candidate through Resolving and Resolved; onInputSelected
 * turns Resolved into Confirmed. Choosing a list item or confirming the map place writes the
 * address into the shortcut and sends it through the shortcut client, while showLoading blocks
 * further picks.
 */
package com.nornera.app.norbetra.passenger.order.shortcuts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.common.geo.AddressType
import com.nornera.app.norbetra.common.util.IGNORE
import com.nornera.app.norbetra.common.util.LiveSingle
import com.nornera.app.norbetra.common.util.NonNullLiveData
import com.norbetra.android.core.location.LocationProvider
import com.nornera.app.norbetra.passenger.order.AddressAvailabilityResolver
import com.nornera.app.norbetra.passenger.order.AddressInfo
import com.nornera.app.norbetra.passenger.order.SuggestionsComposer
import com.nornera.app.norbetra.passenger.order.models.Address
import com.nornera.app.norbetra.passenger.order.models.AddressPlace
import com.nornera.app.norbetra.passenger.order.models.FavoritePlace
import com.nornera.app.norbetra.passenger.order.models.PickFromMap
import com.nornera.app.norbetra.passenger.order.models.Place
import com.nornera.app.norbetra.passenger.order.models.PoiItem
import com.nornera.app.norbetra.passenger.order.models.ShortcutPlace
import com.nornera.app.norbetra.passenger.order.models.SuggestionItem
import com.nornera.app.norbetra.passenger.order.models.toLocationAndAddress
import com.nornera.app.norbetra.passenger.order.pickupplaces.toLatLng
import com.nornera.app.norbetra.passenger.shortcuts.ShortcutClient
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.map.CameraUpdate
import com.norbetra.android.core.map.Coordinates
import com.norbetra.android.core.wire.LoadingOrData
import com.norbetra.android.core.location.LocationAndAddress
import com.norbetra.android.pas.feature.order.data.Shortcut
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import javax.inject.Inject

class ChooseShortcutViewModel @Inject constructor(
    private val suggestionsComposer: SuggestionsComposer,
    private val locationProvider: LocationProvider,
    private val shortcutClient: ShortcutClient,
    private val basicMapController: BasicMapController,
    private val addressAvailabilityResolver: AddressAvailabilityResolver
) : ViewModel() {

    /**
     * True while a shortcut edit is in flight; both selection entry points return early while it
     * is true, so a second tap cannot start another upload.
     */
    val showLoading = MutableLiveData<Boolean>()
    val cancelChooseShortcut = LiveSingle<Unit>()
    val listData = NonNullLiveData<List<SuggestionItem>>()
    val viewState = NonNullLiveData<ViewState>()
    private val disposables = CompositeDisposable()
    /**
     * Handle of the latest suggestion load, kept so that a newer query cancels an older one before
     * it can overwrite listData.
     */
    private var suggestionJob: Job? = null
    /**
     * Both lateinit fields are set only in init, so any method that reads them before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var initialShortcut: Shortcut
    private lateinit var initialMode: Mode

    fun init(mode: Mode, shortcut: Shortcut, addressType: AddressType) {
        initialMode = mode
        initialShortcut = shortcut
        val candidate =
            shortcut.address?.let { shortcutAddress ->
                AddressResolveState.Confirmed(ShortcutPlace(shortcutAddress, shortcut.type))
            }
        val shortcutLocation = shortcut.address?.toCoordinates()
        // The shown mode always begins as UNDEFINED, whatever mode is passed in; the passed mode
        // is kept only in initialMode, which onBack compares against.
        viewState.value = ViewState(
            addressType = addressType,
            mode = Mode.UNDEFINED,
            shortcutCandidate = candidate
        )
        viewModelScope.launch {
            // The filter reads the mode as each value arrives, so addresses emitted in LIST or
            // UNDEFINED mode are dropped and never touch the candidate; collectLatest abandons
            // handling of an older address once a newer one comes.
            addressAvailabilityResolver.listenForAddresses(false, "ChooseShortcutVM")
                .filter { viewState.value.mode == Mode.MAP }
                .collectLatest { address ->
                    placeFromMapChanged(address)
                }
        }
        // A null query loads the default suggestions for the address type.
        changeSuggestionItems(null)
    }

    private fun placeFromMapChanged(loadingOrData: LoadingOrData<AddressInfo>) {
        // Only Data and Loading change state; any other LoadingOrData value leaves the candidate
        // as it was. Data keeps the original shortcut's type, so the type never changes during the
        // edit.
        if (loadingOrData is LoadingOrData.Data) {
            val info = loadingOrData.data

            val locationAndAddress = info.place.locationAndAddress
            viewState.value =
                viewState.value.copy(shortcutCandidate = AddressResolveState.Resolved(
                    ShortcutPlace(
                        locationAndAddress,
                        initialShortcut.type
                    )
                ))
        } else if (loadingOrData == LoadingOrData.Loading) {
            viewState.value =
                viewState.value.copy(shortcutCandidate = AddressResolveState.Resolving)
        }
    }

    fun onSearchTextChanged(text: String?) {
        // Typing drops the candidate, so confirmPlaceFromMap does nothing until the map yields a
        // new address.
        viewState.value = viewState.value.copy(shortcutCandidate = null)
        changeSuggestionItems(text)
    }

    private fun changeSuggestionItems(text: String?) {
        suggestionJob?.cancel()
        suggestionJob = viewModelScope.launch {
            // The address type is read when the job runs, taken from the view state current at
            // that moment.
            listData.value = suggestionsComposer.composeShortcutItems(
                text,
                viewState.value.addressType
            )
        }
    }

    fun onListItemSelected(suggestionItem: SuggestionItem, onPlaceConfirmed: (ShortcutPlace) -> Unit) {
        if (showLoading.value == true) return
        // Picking from the map uploads nothing; it only switches to MAP, which lets map addresses
        // through the filter set up in init.
        if (suggestionItem is PickFromMap) {
            changeMode(Mode.MAP)
            return
        }

        // Items of any other type are ignored and nothing is uploaded.
        val place = when (suggestionItem) {
            is PoiItem -> AddressPlace(suggestionItem.toLocationAndAddress())
            is FavoritePlace -> AddressPlace(suggestionItem.toLocationAndAddress())
            is Address -> AddressPlace(suggestionItem.toLocationAndAddress())
            else -> return
        }
        uploadShortcut(place.locationAndAddress, onPlaceConfirmed)
    }

    fun confirmPlaceFromMap(onPlaceConfirmed: (ShortcutPlace) -> Unit) {
        if (showLoading.value == true) return
        val state = viewState.value.shortcutCandidate
        // A Resolving or null candidate leaves nothing to confirm, so the call does nothing.
        val place = when (state) {
            is AddressResolveState.Resolved -> state.result
            is AddressResolveState.Confirmed -> state.result
            else -> null
        }
        if (place != null) {
            uploadShortcut(place.locationAndAddress, onPlaceConfirmed)
        }
    }

    private fun uploadShortcut(locationAndAddress: LocationAndAddress, onSuccess: (ShortcutPlace) -> Unit) {
        showLoading.value = true
        // This is the same object given to init, not a copy, so the caller's shortcut sees the new
        // address even before the edit finishes.
        val shortcut = initialShortcut
        shortcut.address = locationAndAddress
        shortcutClient.editShortcut(shortcut, object : ShortcutSetListener {
            override fun onShortcutSet(shortcut: Shortcut) {
                // The place handed back is built from the shortcut returned by the client, not
                // from the address just sent.
                onSuccess(ShortcutPlace(shortcut.address!!, shortcut.type))
            }
        }, false) {
            // This block is the only place that clears showLoading; until it runs, every selection
            // is ignored.
            showLoading.value = false
        }
    }

    fun onInputSelected() {
        val currentState = viewState.value
        val candidate = currentState.shortcutCandidate

        val newState =
            if (candidate is AddressResolveState.Resolved) {
                // Promoting here means getCandidateLocation below already sees the Confirmed
                // result and centres on it. For example, after a map pick the camera moves to that
                // place at zoom 15 as the list is shown.
                currentState.copy(shortcutCandidate = AddressResolveState.Confirmed(candidate.result))
            } else {
                currentState
            }
        disposables += getCandidateLocation(newState)
            .subscribeBy(
                onError = IGNORE,
                onSuccess = {
                    basicMapController.moveMap(CameraUpdate.LatLng(it.toLatLng(), 15f, true), "Shortcut: onInputSelected")
                }
            )
        // The mode switch is applied right after the location request starts; the camera move
        // happens whenever the Single succeeds.
        viewState.value = newState.copy(mode = Mode.LIST)
    }

    // Confirmed candidate's coordinates, or the last known device location as a fallback
    private fun getCandidateLocation(viewState: ViewState): Single<Coordinates> {
        val confirmedLocation =
            (viewState.shortcutCandidate as? AddressResolveState.Confirmed)?.result?.locationAndAddress?.toCoordinates()
        return confirmedLocation
            ?.let { Single.just(it) }
            ?: Single.create<android.location.Location> { emitter ->
                // The last known device location; none known fails the Single.
                viewModelScope.launch {
                    // runCatching turns a thrown error into null, so both a failure and an absent
                    // location end in the NoSuchElementException; tryOnError does not route the
                    // error to the global handler when the Single is already disposed.
                    runCatching { locationProvider.getLastLocation() }.getOrNull()
                        ?.let { emitter.onSuccess(it) } ?: emitter.tryOnError(NoSuchElementException("no last location"))
                }
            }.map { Coordinates(it.latitude, it.longitude) }
    }


    fun changeMode(mode: Mode) {
        viewState.value = viewState.value.copy(mode = mode)
    }

    fun recenterView() {
        // Only a Confirmed candidate is used here; a Resolved one still centres on the device's
        // last location.
        disposables += getCandidateLocation(viewState.value)
            .subscribeBy(
                onError = IGNORE,
                onSuccess = {
                    basicMapController.moveMap(
                        CameraUpdate.LatLng(
                            it.toLatLng(),
                            15f,
                            true
                        ), "Shortcut: recenter"
                    )
                }
            )
    }

    fun onBack(): Boolean {
        val state = viewState.value
        val retVal = when {
            // This case is checked first, so going back from the starting mode always cancels.
            // With initialMode LIST, back from MAP goes to LIST and the next back cancels. With
            // initialMode MAP, back from LIST goes to MAP and the next back cancels. UNDEFINED
            // returns false unless it is initialMode.
            state.mode == initialMode -> {
                cancelChooseShortcut.setValue(Unit)
                true
            }
            state.mode == Mode.MAP -> {
                viewState.value = viewState.value.copy(mode = Mode.LIST)
                true
            }
            state.mode == Mode.LIST -> {
                viewState.value = viewState.value.copy(mode = Mode.MAP)
                true
            }
            else -> false
        }

        return retVal
    }

    override fun onCleared() {
        super.onCleared()
        // Only the Rx subscriptions need disposing here; the coroutine jobs end with
        // viewModelScope.
        disposables.dispose()
    }

    data class ViewState(
        val addressType: AddressType,
        val mode: Mode,
        val shortcutCandidate: AddressResolveState?
    )

    enum class Mode {
        MAP,
        LIST,
        UNDEFINED
    }

    /**
     * Resolving means a map address is loading, Resolved means the map gave one, and Confirmed
     * means it came from the shortcut itself or was accepted in onInputSelected; only the last two
     * can be uploaded.
     */
    sealed class AddressResolveState {
        object Resolving : AddressResolveState()

        data class Resolved(val result: Place) : AddressResolveState()

        data class Confirmed(val result: Place) : AddressResolveState()
    }
}
