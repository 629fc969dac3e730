/*
 * Fetches the server's place suggestions for the service screen and publishes them both as a
 * StateFlow and, mirrored, as a UiState, with one instance per order scope. changeLocation only
 * calls the server when forced or when the new location is further than the radius the last
 * response called valid. A successful response records that location and radius before its places
 * are published. Each NamedPlaceUpdated event forces a reload at the last recorded location, and
 * does nothing before any location has loaded. Failures go to the global handler and publish an
 * error, while cancellation is passed on.
 */
package com.norbetra.android.pas.feature.order.firstscreen.bottomsheet

import android.location.Location
import com.norbetra.android.core.event.EventBus
import com.norbetra.android.core.event.NamedPlaceUpdated
import com.norbetra.android.core.server.interceptor.GlobalServerExceptionHandler
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.core.wire.UiState
import com.norbetra.android.open_api.generated.apis.ServiceScreenControllerApi
import com.norbetra.android.open_api.generated.models.PlaceSuggestion
import com.norbetra.android.open_api.generated.models.ServiceScreenPlacesResponseV2
import com.norbetra.android.pas.feature.order.di.OrderScope
import com.norbetra.android.pas.feature.order.firstscreen.isFurtherThan
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

@Inject
@SingleIn(OrderScope::class)
class ServiceScreenPlacesRepository(
    private val api: ServiceScreenControllerApi,
    coroutineScope: CoroutineScope,
    eventBus: EventBus,
) {

    /**
     * Stays Loading until the first request finishes.
     */
    private val _placesState = MutableStateFlow<UiModel<PersistentList<PlaceSuggestion>>>(UiModel.Loading)
    val placesState: StateFlow<UiModel<PersistentList<PlaceSuggestion>>> = _placesState.asStateFlow()

    /** The same places as a [UiState], as the bottom sheet contracts hand them on. */
    val places = UiState<List<PlaceSuggestion>>(UiModel.Loading)

    /**
     * Written only on success, so after a failed load the distance check still compares against
     * the last location that loaded.
     */
    private var lastLocation: Location? = null
    private var validMeters: Int = 0

    init {
        // Copies every emitted value into places so both views always agree.
        coroutineScope.launch { placesState.collect { places.setState(it) } }
        // Reload places whenever a named place changes
        coroutineScope.launch {
            // collectLatest cancels a reload still in flight when another update arrives.
            eventBus.events.filterIsInstance<NamedPlaceUpdated>()
                .collectLatest { refresh() }
        }
    }

    suspend fun changeLocation(location: Location, forced: Boolean = false) {
        if (forced || lastLocation.isFurtherThan(location, validMeters)) {
            loadPlaces(location.latitude, location.longitude) {
                // Runs after the API returns but before the new content is set.
                lastLocation = location
                validMeters = it.validMeters
            }
        }
    }

    private suspend fun refresh() {
        lastLocation?.let { changeLocation(it, forced = true) }
    }

    suspend fun loadWithoutLocation() {
        loadPlaces(null, null)
    }

    private suspend fun loadPlaces(
        lat: Double?,
        lon: Double?,
        onSuccess: (ServiceScreenPlacesResponseV2) -> Unit = {},
    ) {
        try {
            val response = api.getPlacesV2(lat, lon)
            onSuccess(response)
            _placesState.value = UiModel.Content(response.places.toPersistentList())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            GlobalServerExceptionHandler.handle(e, true)
            _placesState.value = UiModel.Error { }
        }
    }
}
