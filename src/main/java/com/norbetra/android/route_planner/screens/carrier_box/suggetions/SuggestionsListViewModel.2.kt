package com.norbetra.android.route_planner.screens.carrier_box.suggetions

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
import com.norbetra.android.open_api.generated.models.Position
import com.norbetra.android.open_api.generated.models.SuggestionSearchType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Searches depots near an address, using the given point or else the last known location, and
 * returns the chosen position through a Done command.
 */
@HiltViewModel(assistedFactory = SuggestionsListViewModel.Factory::class)
class SuggestionsListViewModel @AssistedInject constructor(
    @Assisted private val initialLatLng: LatLng?,
    @Assisted private val selectedPosition: Position?,
    private val suggestionsRepository: SuggestionsRepository,
    private val locationProvider: LocationProvider,
    private val geocoder: Geocoder,
    @ApplicationContext context: Context,
) : BaseViewModel<SuggestionsListState, SuggestionsListEvent, SuggestionsListCommand>(defaultState(selectedPosition)) {

    /**
     * One id per view model, shared by suggestion fetches and geocoder resolves so they belong to
     * the same search session.
     */
    private val sessionId: String = UUID.randomUUID().toString()
    /**
     * Read once at construction and passed to every suggestions list mapping.
     */
    private val isRequestPinShortcutSupported = ShortcutManagerCompat.isRequestPinShortcutSupported(context)
    private val loadingCounter = MutableStateFlow(0)

    init {
        viewModelScopeExHandled.launch {
            // distinctUntilChanged keeps suggestion and loading updates from refetching; only a
            // new query restarts the delay and fetch.
            stateFlow.map { it.query }
                .distinctUntilChanged()
                .collectLatest {
                    // Debounce query changes before fetching suggestions
                    delay(250)
                    withLoading {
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
            suggestionsRepository.dataFlow.collectLatest {
                updateState { copy(suggestions = it.toSuggestionsListData(isRequestPinShortcutSupported, false)) }
            }
        }
        viewModelScopeExHandled.launch {
            loadingCounter.collectLatest { counter -> updateState { copy(loading = counter > 0) } }
        }
    }

    override fun onEvent(event: SuggestionsListEvent) {
        when (event) {
            is SuggestionsListEvent.Back -> sendCommand(SuggestionsListCommand.Close)
            is SuggestionsListEvent.ClearInput -> updateState { copy(query = null) }
            is SuggestionsListEvent.Done -> {}
            is SuggestionsListEvent.ItemAction -> {
                when (val event = event.event) {
                    is SuggestionEvent.ItemClicked -> {
                        // Clicks are ignored while any fetch or resolve is running, which also
                        // stops a second tap from sending Done twice.
                        if (currentState().loading) return
                        when (val item = event.item) {
                            is SuggestionItemData.AddressItem -> {
                                val suggestion = item.source

                                launch {
                                    withLoading {
                                        // A suggestion that resolves to no location sends no
                                        // command and leaves the screen open.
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
                                        // History and named place items must carry a position; a
                                        // null one throws instead of closing the screen.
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

            is SuggestionsListEvent.QueryChanged -> updateState { copy(query = event.query) }
        }
    }


    private fun confirmPlace(position: Position) {
        sendCommand(SuggestionsListCommand.Done(position))
    }

    /**
     * Counts overlapping actions so loading stays true until the last one ends; the decrement sits
     * in finally so a cancelled fetch (collectLatest drops the previous one) or a throwing action
     * still releases its count. Example: fetch running plus a click gives 2, and loading clears
     * only back at 0.
     */
    private suspend fun withLoading(action: suspend () -> Unit) {
        try {
            loadingCounter.update { it + 1 }
            action()
        } finally {
            loadingCounter.update { it - 1 }
        }
    }

    private suspend fun resolveLocation(id: String?) = geocoder.resolveLocation(id, sessionId)?.toPosition()

    @AssistedFactory
    interface Factory {
        fun create(
            initialLatLng: LatLng?,
            selectedPosition: Position?,
        ): SuggestionsListViewModel
    }
}
