/*
 * Keeps the list of place suggestions for the user's location as UI state, fetched from
 * ServiceScreenControllerApi. changeLocation fetches only when forced or when the location has
 * moved past the radius from the last response. refresh repeats the fetch for the stored location,
 * and the init block calls refresh on each NamedPlaceUpdated event.
 */
package com.norbetra.android.pas.feature.order.firstscreen.bottomsheet

import android.location.Location
import com.norbetra.android.core.di.SubcomponentInstance
import com.norbetra.android.core.event.EventBus
import com.norbetra.android.core.event.NamedPlaceUpdated
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.core.wire.UiState
import com.norbetra.android.open_api.generated.apis.ServiceScreenControllerApi
import com.norbetra.android.open_api.generated.models.PlaceSuggestion
import com.norbetra.android.pas.feature.order.di.OrderScope
import dev.zacsweers.metro.SingleIn
import com.norbetra.android.pas.feature.order.firstscreen.isFurtherThan
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

@SingleIn(OrderScope::class)
internal class ShortcutsRepository @Inject constructor(
    private val api: ServiceScreenControllerApi,
    @SubcomponentInstance coroutineScope: CoroutineScope,
    eventBus: EventBus
) {
    /**
     * Starts as Loading; every fetch runs through updateContent.
     */
    val places = UiState<List<PlaceSuggestion>>(UiModel.Loading)

    /**
     * Radius from the last response; zero before any response.
     */
    private var validMeters: Int = 0
    private var lastLocation: Location? = null

    init {
        // Reload the shortcuts whenever a named place changes
        coroutineScope.launch {
            eventBus.events.filterIsInstance<NamedPlaceUpdated>()
                .collectLatest {
                    refresh()
                }
        }
    }

    // Skips the request unless forced or the location moved beyond the last reported validity radius
    suspend fun changeLocation(location: Location, forced: Boolean = false) {
        if (forced || lastLocation.isFurtherThan(location, validMeters)) {
            places.updateContent {
                val result = api.getPlacesV2(location.latitude, location.longitude)
                // Stored only after getPlacesV2 returns, so a failed call keeps the previous
                // reference point and radius.
                lastLocation = location
                validMeters = result.validMeters
                result.places
            }
        }
    }

    internal suspend fun refresh() {
        // Does nothing until a fetch has succeeded, since lastLocation stays null until then.
        lastLocation?.let {
            changeLocation(it, forced = true)
        }
    }
}
