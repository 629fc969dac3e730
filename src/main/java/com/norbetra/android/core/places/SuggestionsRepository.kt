/*
 * Fetches place suggestions from the location API, caches them per request key and publishes each
 * outcome on a StateFlow. Calling fetch records the request and clears the error flag, then serves
 * a cached list or calls the API through apiProcessor. A null result becomes an error state with
 * an empty list. Calling refresh replays the last request with the cache bypassed.
 */
package com.norbetra.android.core.places

import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.open_api.generated.apis.LocationControllerApi
import com.norbetra.android.open_api.generated.models.ActionType
import com.norbetra.android.open_api.generated.models.PlaceSuggestion
import com.norbetra.android.open_api.generated.models.SuggestionSearchType

import dev.zacsweers.metro.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Inject
class SuggestionsRepository(
    private val api: LocationControllerApi,
    private val apiProcessor: ApiProcessor,
) {

    /**
     * Keyed by Request.key; nothing here removes entries.
     */
    private val cache = mutableMapOf<String, List<PlaceSuggestion>>()

    private val _dataFlow = MutableStateFlow(SuggestionsData("", false, listOf()))
    val dataFlow: StateFlow<SuggestionsData> = _dataFlow.asStateFlow()

    /**
     * Set by every fetch, including failed ones, so refresh retries the latest request.
     */
    private var lastRequest: Request? = null

    suspend fun fetch(request: Request, cacheEnabled: Boolean = true) {
        this.lastRequest = request
        // Only the error flag resets here; the old query and suggestions stay visible until the
        // result arrives.
        _dataFlow.update { it.copy(error = false) }
        // A cached empty list is non-null, so it is returned without an API call.
        val suggestions = if (cacheEnabled) {
            cache[request.key]
        } else {
            null
        } ?: apiProcessor.get {
            api.suggestPlacesV2(
                request.query,
                request.sessionId,
                request.latLng?.latitude,
                request.latLng?.longitude,
                request.type,
                request.pickupId,
                request.actionType,
            ).suggestions.also {
                // Runs only when the call returns a list, so failures are never cached.
                cache[request.key] = it
            }
        }
        // A null result means the request failed
        _dataFlow.update {
            SuggestionsData(
                request.query,
                suggestions == null,
                suggestions.orEmpty(),
            )
        }
    }

    /**
     * Returns null without fetching if nothing was fetched yet.
     */
    suspend fun refresh() = lastRequest?.let { fetch(it, false) }

    data class Request(
        val query: String,
        val sessionId: String,
        val type: SuggestionSearchType,
        val actionType: ActionType?,
        val pickupId: String?,
        val latLng: LatLng?
    ) {
        /**
         * The session, pickup and action fields are left out, so requests that differ only in
         * those share a cache entry; a null latLng adds "nullnull".
         */
        val key = query + type.value + latLng?.latitude + latLng?.longitude
    }
}
