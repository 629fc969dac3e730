/*
 * Drives a screen where the user picks an address to store as the candidate place held in
 * candidateHolder. Query changes in the state start a debounced suggestion fetch, and results
 * arrive separately through the repository's data flow into listData. Clicking a suggestion yields
 * a Position, either read directly or resolved through the geocoder, and saveNamedPlace passes it
 * to the use case together with the candidate's id and type. Any work wrapped in withLoading
 * raises a shared counter, which sets the loading flag and blocks further clicks until it returns
 * to zero.
 */
package com.norbetra.android.pas.named_places.list

import android.content.Context
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.location.Geocoder
import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.core.map.toLatLng
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.places.SuggestionsRepository
import com.norbetra.android.core.suggestions.SuggestionEvent
import com.norbetra.android.core.suggestions.SuggestionItemData
import com.norbetra.android.core.suggestions.toSuggestionsListData
import com.norbetra.android.core.utils.collectLatestIn
import com.norbetra.android.open_api.generated.models.Position
import com.norbetra.android.open_api.generated.models.SuggestionSearchType
import com.norbetra.android.pas.named_places.NamedPlaceNavigator
import com.norbetra.android.pas.named_places.PlaceCandidateHolder
import com.norbetra.android.pas.named_places.SaveNamedPlaceUseCase
import com.norbetra.android.pas.named_places.toPlaceType
import dev.zacsweers.metro.Inject
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.places.NamedPlace
import com.norbetra.android.core.suggestions.SuggestionsListData
import com.norbetra.android.open_api.generated.models.PlaceWithCoordinates
import com.norbetra.android.pas.named_place.R
import com.norbetra.android.pas.named_places.NamedPlaceCandidate

@Inject
internal class NamedPlaceListViewModel(
    private val suggestionsRepository: SuggestionsRepository,
    private val saveUseCase: SaveNamedPlaceUseCase,
    private val locationProvider: LocationProvider,
    private val geocoder: Geocoder,
    private val navigator: NamedPlaceNavigator,
    private val candidateHolder: PlaceCandidateHolder,
    context: Context,
) : BaseViewModel<NamedPlaceListState, NamedPlaceListEvent, NamedPlaceListCommand>(
    default = defaultState(candidateHolder.value),
) {
    /**
     * Created once per view model, and shared by every suggestion fetch and geocoder lookup, so
     * both calls report the same session.
     */
    private val sessionId = UUID.randomUUID().toString()
    /**
     * Read once at construction and passed into every mapping of suggestion data.
     */
    private val isRequestPinShortcutSupported: Boolean = ShortcutManagerCompat.isRequestPinShortcutSupported(context)
    /**
     * Counts withLoading blocks that are still running. The loading flag stays true until all of
     * them finish, so two overlapping operations clear it only when the second one ends.
     */
    private val loadingCounter = MutableStateFlow(0)

    init {
        // The initial query also passes through here, so a candidate with a place name starts a
        // search as soon as the screen opens.
        stateFlow
            .map { it.query }
            .distinctUntilChanged()
            .collectLatestIn(viewModelScope) {
                // debounce typing before fetching suggestions
                delay(250)

                withLoading {
                    // A null query is sent as an empty string. When no last location is known, no
                    // location is passed.
                    suggestionsRepository.fetch(
                        SuggestionsRepository.Request(
                            it.orEmpty(),
                            sessionId,
                            SuggestionSearchType.PREDEFINED_PLACE,
                            null,
                            null,
                            locationProvider.getLastLocation()?.toLatLng(),
                        ),
                    )
                }
            }

        // Fetch results are not returned by fetch; they arrive here and replace the whole list.
        suggestionsRepository.dataFlow
            .collectLatestIn(viewModelScope) { autocomplete ->
                val suggestions = autocomplete.toSuggestionsListData(
                    isRequestPinShortcutSupported = isRequestPinShortcutSupported,
                    editShortcutsEnabled = false,
                )

                updateState {
                    it.copy(listData = suggestions)
                }
            }

        loadingCounter.collectLatestIn(viewModelScopeExHandled) { loadingCount ->
            updateState {
                // Because suggestion fetches also run under withLoading, item clicks are ignored
                // while a search is in flight.
                it.copy(loading = loadingCount > 0)
            }
        }
    }

    override fun onEvent(event: NamedPlaceListEvent) {
        when (event) {
            NamedPlaceListEvent.Back -> navigator.back()
            is NamedPlaceListEvent.ItemAction -> when (val itemEvent = event.event) {
                is SuggestionEvent.ItemClicked ->
                    if (!currentState().loading) {
                        when (val item = itemEvent.item) {
                            is SuggestionItemData.PickOnMapItem -> navigator.navigateToMap()
                            is SuggestionItemData.HistoryItem -> launch {
                                withLoading {
                                    val position = item.source.position!!
                                    saveNamedPlace(position)
                                }
                            }

                            is SuggestionItemData.AddressItem -> launch {
                                withLoading {
                                    // Address items carry only an id, which is turned into
                                    // coordinates here. If the geocoder returns nothing, no save
                                    // happens and the loading flag is released.
                                    val position = resolveLocation(item.source.id)
                                    if (position != null) {
                                        saveNamedPlace(position)
                                    }
                                }
                            }

                            else -> {}
                        }
                    }

                else -> {}
            }

            is NamedPlaceListEvent.QueryChanged -> updateState {
                it.copy(query = event.query)
            }

            NamedPlaceListEvent.ClearInput -> updateState {
                // A null query differs from any typed text, so clearing the input starts a new
                // fetch with an empty string.
                it.copy(query = null)
            }

            NamedPlaceListEvent.Done -> launch {
                // Saves the position the candidate already has; doneVisible is true only when that
                // position exists. This path is not wrapped in withLoading, so it does not raise
                // the loading flag.
                val position = candidateHolder.value.position!!
                saveNamedPlace(position)
            }
        }
    }

    private suspend fun saveNamedPlace(position: Position) {
        // Only the position comes from the chosen item; the id and type always come from the held
        // candidate.
        val candidate = candidateHolder.value
        saveUseCase(
            id = candidate.id,
            type = candidate.type.toPlaceType(),
            position = position,
        )
    }

    /**
     * The decrement sits in finally, so the counter stays balanced when the action throws or is
     * cancelled.
     */
    private suspend fun withLoading(action: suspend () -> Unit) = try {
        loadingCounter.update { it + 1 }
        action()
    } finally {
        loadingCounter.update { it - 1 }
    }

    private suspend fun resolveLocation(id: String): Position? {
        val coordinates = geocoder.resolveLocation(
            placeId = id,
            sessionId = sessionId,
        )
        return coordinates?.toPosition()
    }
}


/**
 * Create default [NamedPlaceListState] based on [NamedPlaceCandidate]
 *
 * @param candidate candidate to be edited
 *
 * @return default state
 */
private fun defaultState(candidate: NamedPlaceCandidate): NamedPlaceListState {
  // Each candidate type selects its own title, icon and input hint.
  var (title, icon, hint) = when (candidate.type) {
    NamedPlace.Type.HOME -> Triple(
        StringResource(R.string.add_home),
        IconSource.Res(R.drawable.ic_home),
        StringResource(R.string.enter_home_address)
    )

    NamedPlace.Type.WORK -> Triple(
        StringResource(R.string.add_work),
        IconSource.Res(R.drawable.ic_work),
        StringResource(R.string.enter_work_address)
    )

    NamedPlace.Type.CUSTOM -> Triple(
        StringResource(R.string.add_place),
        IconSource.Res(R.drawable.ic_heart_fill),
        StringResource(R.string.enter_favorite_address)
    )
  }

  // Prefills the query with the existing place name, which triggers the first search.
  val query = candidate.position?.placeName

  return NamedPlaceListState(
      title = title,
      icon = icon,
      hint = hint,
      loading = false,
      doneVisible = candidate.position != null,
      listData = SuggestionsListData(),
      query = query
  )
}


/**
 * The place name joins title and address with a comma, so a title "Station" and an address "Main
 * St 1" become "Station, Main St 1".
 */
private fun PlaceWithCoordinates.toPosition() = Position(
    lat = coordinates.lat,
    lon = coordinates.lon,
    placeName = "$title, $address",
    id = id
)
