/*
 * Fetches place suggestions from the location API and publishes each outcome as a single state
 * flow value. fetch stores the request, clears the error flag, then takes a cached list by request
 * key or calls the API and caches its answer, and finally replaces the flow value. refresh replays
 * the last request with the cache bypassed, so it does nothing until fetch has run.
 */
package com.norbetra.android.pas.base.places

import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.pas.base.location.TripSessionHolder
import com.norbetra.android.pas_open_api.apis.LocationControllerApi
import com.norbetra.android.pas_open_api.models.ActionType
import com.norbetra.android.pas_open_api.models.PlaceSuggestion
import com.norbetra.android.pas_open_api.models.SuggestionSearchType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SuggestionsRepository @Inject constructor(
    private val api: LocationControllerApi,
    private val apiProcessor: ApiProcessor,
    private val tripSessionHolder: TripSessionHolder
) {
    data class Request(
        val query: String,
        val sessionId: String,
        val type: SuggestionSearchType,
        val actionType: ActionType?,
        val pickupId: String?,
        val latLng: LatLng?
    ) {
        /**
         * The key joins the query, type value and coordinates with no separators, and a null
         * latLng adds "null" twice; session, action and pickup are not part of it.
         */
        val key = "${query}${type.value}${latLng?.latitude}${latLng?.longitude}"
    }

    /**
     * Kept only so refresh can replay it.
     */
    private var lastRequest: Request? = null
    /**
     * Filled only when the API call returns a list.
     */
    private val cache = mutableMapOf<String, List<PlaceSuggestion>>()
    private val _dataFlow = MutableStateFlow(SuggestionsData(error = false, query = "", suggestions = emptyList()))
    val dataFlow: StateFlow<SuggestionsData> = _dataFlow.asStateFlow()

    suspend fun fetch(request: Request, cacheEnabled: Boolean = true) {
        lastRequest = request
        // Clears a previous error but keeps the old query and suggestions visible while loading.
        _dataFlow.update { it.copy(error = false) }

        val cached = if (cacheEnabled) cache[request.key] else null
        val suggestions = cached ?: apiProcessor.get {
            api.suggestPlacesV2(
                request.query,
                tripSessionHolder.getXLtgTripId(),
                request.sessionId,
                request.latLng?.latitude,
                request.latLng?.longitude,
                request.type,
                request.pickupId,
                request.actionType
            ).suggestions.also {
                cache[request.key] = it
            }
        }

        // A null result from apiProcessor.get becomes error = true with an empty list, and the
        // whole value is replaced.
        _dataFlow.update { SuggestionsData(
            error = suggestions == null,
            query = request.query,
            suggestions = suggestions.orEmpty()
        ) }
    }

    /**
     * Returns null without fetching when no request has been made yet.
     */
    suspend fun refresh() = lastRequest?.let { fetch(it, cacheEnabled = false) }
}
