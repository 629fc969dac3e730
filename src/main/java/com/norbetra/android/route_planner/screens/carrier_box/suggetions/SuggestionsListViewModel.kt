/*
 * Drives an address search screen. Each change of the state's query feeds a debounced fetch from
 * the suggestions repository, and a separate collector of the repository's data flow fills the
 * list. A counter of running work sets the loading flag. A clicked address, history or named-place
 * item becomes a Position, geocoded by id for addresses, and is sent back in a Done command. One
 * random session id is shared by every fetch and geocoder lookup of an instance.
 */
package com.norbetra.android.route_planner.screens.carrier_box.suggetions

import com.norbetra.android.core.StringResource
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.suggestions.SuggestionsListData
import com.norbetra.android.open_api.generated.models.PlaceWithCoordinates
import com.norbetra.android.open_api.generated.models.Position
import com.norbetra.android.pas.route_planner.R
import android.content.Context
import androidx.core.content.pm.ShortcutManagerCompat
import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.location.Geocoder
import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.core.map.toLatLng
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.places.SuggestionsRepository
import com.norbetra.android.core.suggestions.SuggestionEvent
import com.norbetra.android.core.suggestions.SuggestionItemData
import com.norbetra.android.core.suggestions.toSuggestionsListData
import com.norbetra.android.open_api.generated.models.SuggestionSearchType
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The query starts as the selected position's place name, so the first fetch searches for it; with
 * no selected position it is null.
 */
private fun defaultState(initPosition: Position?) =
    SuggestionsListState(
        title = StringResource(R.string.enter_address),
        icon = IconSource.Res(R.drawable.ic_pin),
        hint = StringResource(R.string.enter_address),
        loading = false,
        listData = SuggestionsListData(),
        query = initPosition?.placeName,
    )

/**
 * Joins title and address with a comma and space, e.g. title "Depot A" and address "Main St 1"
 * give "Depot A, Main St 1".
 */
private fun PlaceWithCoordinates.toPosition(): Position =
    Position(id = id, lat = coordinates.lat, lon = coordinates.lon, placeName = "$title, $address")

internal class SuggestionsListViewModel @AssistedInject constructor(
    @Assisted private val initialLatLng: LatLng?,
    @Assisted private val selectedPosition: Position?,
    private val suggestionsRepository: SuggestionsRepository,
    private val locationProvider: LocationProvider,
    private val geocoder: Geocoder,
    context: Context,
) : BaseViewModel<SuggestionsListState, SuggestionsListEvent, SuggestionsListCommand>(defaultState(selectedPosition)) {

    // Created once per instance and sent with every fetch and every geocoder lookup.
    private val sessionId: String = UUID.randomUUID().toString()
    private val isRequestPinShortcutSupported = ShortcutManagerCompat.isRequestPinShortcutSupported(context)
    // Number of withLoading blocks now running; loading is true while it is above zero, so
    // overlapping work does not clear the flag early.
    private val loadingCounter = MutableStateFlow(0)

    init {
        viewModelScopeExHandled.launch {
            // Only distinct queries pass, and collectLatest cancels a pending delay or fetch when
            // a newer one arrives, so fast typing ends in a single fetch after 250 ms without
            // change.
            stateFlow.map { it.query }
                .distinctUntilChanged()
                .collectLatest {
                    // Debounce query changes before fetching suggestions
                    delay(250)
                    withLoading {
                        // A null query is sent as an empty string; the position sent is the
                        // passed-in LatLng or else the last known location, and may be null.
                        suggestionsRepository.fetch(
                            SuggestionsRepository.Request(
                                it ?: "",
                                sessionId,
                                SuggestionSearchType.DEPOTS_NEAR_ADDRESS,
                                null,
                                null,
                                initialLatLng ?: locationProvider.getLastLocation()?.toLatLng(),
                            )
                        )
                    }
                }
        }
        viewModelScopeExHandled.launch {
            // The list is filled from the repository's data flow, not from fetch's result, so it
            // updates whenever the repository emits.
            suggestionsRepository.dataFlow.collectLatest {
                updateState { state -> state.copy(listData = it.toSuggestionsListData(isRequestPinShortcutSupported, false)) }
            }
        }
        viewModelScopeExHandled.launch {
            loadingCounter.collectLatest { counter -> updateState { it.copy(loading = counter > 0) } }
        }
    }

    override fun onEvent(event: SuggestionsListEvent) {
        when (event) {
            is SuggestionsListEvent.Back -> sendCommand(SuggestionsListCommand.Close)
            is SuggestionsListEvent.ClearInput -> updateState { it.copy(query = null) }
            is SuggestionsListEvent.Done -> {}
            is SuggestionsListEvent.ItemAction -> {
                when (val event = event.event) {
                    is SuggestionEvent.ItemClicked -> {
                        // Clicks are dropped while anything is loading, a running fetch included,
                        // so a second tap cannot start another confirmation.
                        if (currentState().loading) return
                        when (val item = event.item) {
                            is SuggestionItemData.AddressItem -> {
                                val suggestion = item.source

                                launch {
                                    withLoading {
                                        // Address items are geocoded with the same session id as
                                        // the fetches before being confirmed.
                                        resolveLocation(suggestion.id)?.let { position ->
                                            confirmPlace(position)
                                        }
                                    }
                                }
                            }

                            is SuggestionItemData.HistoryItem -> {
                                val suggestion = item.source

                                launch {
                                    withLoading {
                                        // History and named-place items use their stored position
                                        // with no geocoder lookup.
                                        confirmPlace(suggestion.position!!)
                                    }
                                }
                            }

                            is SuggestionItemData.NamedPlaceItem -> {
                                val suggestion = item.source

                                launch {
                                    withLoading {
                                        confirmPlace(suggestion.position!!)
                                    }
                                }
                            }

                            else -> {}
                        }
                    }

                    else -> {}
                }
            }

            is SuggestionsListEvent.QueryChanged -> updateState { it.copy(query = event.query) }
        }
    }


    private fun confirmPlace(position: Position) {
        sendCommand(SuggestionsListCommand.Done(position))
    }

    // Two overlapping calls raise the count to 2 and loading stays true until both end; the
    // finally block restores the count even on failure or cancellation.
    private suspend fun withLoading(action: suspend () -> Unit) {
        try {
            loadingCounter.update { it + 1 }
            action()
        } finally {
            loadingCounter.update { it - 1 }
        }
    }

    private suspend fun resolveLocation(id: String) = geocoder.resolveLocation(id, sessionId).toPosition()

    // Initial LatLng and selected position come per screen; every other constructor argument is
    // injected.
    @AssistedFactory
    interface Factory {
        fun create(
            initialLatLng: LatLng?,
            selectedPosition: Position?,
        ): SuggestionsListViewModel
    }
}
