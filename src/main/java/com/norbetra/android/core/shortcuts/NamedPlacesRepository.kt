/*
 * Holds the passenger profile's predefined places in a state flow that starts as null until the
 * first load. The load method fetches the profile through ApiProcessor and publishes its place
 * list. The reset method publishes an empty list. A coroutine launched at construction calls load
 * again on every NamedPlaceUpdated event from the event bus.
 */
package com.norbetra.android.core.shortcuts

import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.event.EventBus
import com.norbetra.android.core.event.NamedPlaceUpdated
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.open_api.generated.apis.UserProfileControllerApi
import com.norbetra.android.open_api.generated.models.PlaceSuggestion
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@SingleIn(CoreGraphScope::class)
class NamedPlacesRepository @Inject constructor(
    private val api: UserProfileControllerApi,
    private val apiProcessor: ApiProcessor,
    eventBus: EventBus,
    coroutineScope: CoroutineScope
) {

    /**
     * Null means nothing has been loaded yet. This differs from an empty list, which comes from an
     * empty load result or from reset.
     */
    private val _namedPlacesFlow = MutableStateFlow<ImmutableList<PlaceSuggestion>?>(null)
    val namedPlacesFlow = _namedPlacesFlow.asStateFlow()

    init {
        // Its responsibility is to update list of named places
        val namedPlaceUpdates = eventBus.events
            .filterIsInstance<NamedPlaceUpdated>()
        coroutineScope.launch {
            // collectLatest cancels a running load when a newer event arrives, so a burst of
            // updates ends in one published result.
            namedPlaceUpdates.collectLatest { load() }
        }
    }

    /**
     * Executes [UserProfileControllerApi.getPassengerProfile] and updates [_namedPlacesFlow] object
     */
    suspend fun load() {
        // A null from apiProcessor.get, including null predefinedPlaces, becomes an empty list.
        // Once load has run, the flow is therefore never null.
        val namedPlaces = apiProcessor.get { api.getPassengerProfile().predefinedPlaces } ?: emptyList()
        _namedPlacesFlow.update { namedPlaces.toImmutableList() }
    }

    fun reset() {
        // After reset the flow holds an empty list, not the initial null, so it reads as loaded
        // with no places.
        _namedPlacesFlow.update { persistentListOf() }
    }
}
